/*
 * Wraps an AdAnalytics so it can be given to AdSdk's configuration as the analytics provider.
 */
package com.talmetec;

import com.sdk.ad.AdSdk;

final class AdSdkAnalyticsAdapter implements AdSdk.AnalyticsProvider {
    final AdAnalytics callback;

    AdSdkAnalyticsAdapter(AdAnalytics callback) {
        this.callback = callback;
    }
}
