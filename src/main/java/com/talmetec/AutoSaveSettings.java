package com.talmetec;

import w.umo.app.CameraApplication;

/**
 * Smart storage flag (a switch of the settings screen), kept in the app's preferences.
 */
public class AutoSaveSettings {
    private static final String KEY = "pre_key_auto_save";

    public static boolean isEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }
}
