package com.talmetec;

import w.umo.app.CameraApplication;

/**
 * Flag of the analytics SDK dialog (a switch of the settings screen), kept in the app's preferences.
 */
public class AnalyticsSdk {
    private static final String KEY = "pre_key_analytics_dialog";
    private static AnalyticsSdk instance;

    public static AnalyticsSdk getInstance() {
        if (instance == null) {
            instance = new AnalyticsSdk();
        }
        return instance;
    }

    public boolean isEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public void setDialogEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }
}
