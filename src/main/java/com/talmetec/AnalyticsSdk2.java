package com.talmetec;

import w.umo.app.CameraApplication;

/**
 * Data-collection flag of the analytics SDK (a switch of the settings screen), kept in the app's preferences.
 */
public class AnalyticsSdk2 {
    private static final String KEY = "pre_key_collection";

    public static boolean isCollectionEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setCollectionEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }
}
