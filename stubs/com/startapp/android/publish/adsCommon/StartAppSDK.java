// Stand-in for StartApp's StartAppSDK: keeps the account and app ids; no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    static String developerId;
    static String appId;
    static boolean returnAds;

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        StartAppSDK.developerId = developerId;
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
