package com.talmetec;

import w.umo.app.CameraApplication;

/**
 * Flag of the SDK entry (a switch of the settings screen), kept in the app's preferences.
 */
public class SdkEntry {
    private static final String KEY = "pre_key_sdk_entry";

    public static boolean isEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }
}
