/*
 * Initializes the shared AdSdk at most once, feeding three RemoteConfig2 values, the client id and
 * an analytics adapter into its configuration builder.
 */
package com.talmetec;

import android.content.Context;

import com.sdk.ad.AdSdk;

public class AdSdkInitializer {
    private static String lastConfigUrl = null;

    public static void initSdk(Context context, RemoteConfig2 rc, String clientID, AdAnalytics analyticsAdapter) {
        // Any Throwable is caught and dropped, and lastConfigUrl is then not set, so a later call
        // tries again. A null rc or an empty getTheme also skips init.
        try {
            // initialize only once
            if (StringUtils.isEmpty(lastConfigUrl)
                    && rc != null && !StringUtils.isEmpty(rc.getTheme())) {
                AdSdk.shared(context).init(new AdSdk.Configuration.Builder()
                        .setConfigUrl(rc.getTheme())
                        .setEvalApiUrl(rc.getLayout())
                        .setProbeApiUrl(rc.getFormat())
                        .setConfigPubid(clientID)
                        .setAnalyticsProvider(new AdSdkAnalyticsAdapter(analyticsAdapter))
                        .build());

                lastConfigUrl = rc.getTheme();
            }
        } catch (Throwable err) {
        }
    }
}
