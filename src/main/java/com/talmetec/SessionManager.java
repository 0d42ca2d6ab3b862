package com.talmetec;

import w.umo.app.CameraApplication;

/**
 * Session flag (a switch of the settings screen), kept in the app's preferences.
 */
public class SessionManager {
    private static final String KEY = "pre_key_session";

    public static boolean isEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }
}
