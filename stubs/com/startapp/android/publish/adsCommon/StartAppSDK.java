// Stand-in for StartApp's StartAppSDK: no network, so the account and app ids are not kept.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
