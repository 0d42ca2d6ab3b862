package com.talmetec;

import android.util.Log;

import w.umo.app.CameraApplication;

/**
 * The settings switch read on leaving the home screen: when on, an exit ad is shown before the activity finishes.
 */
public class ShutterSettings {
    private static final String TAG = "ShutterSettings";
    private static final String KEY = "pref_key_shutter_exit_ad";

    public static boolean isEnabled() {
        return PrefUtils.getBooleanWithDefault(CameraApplication.getInstance(), KEY, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefUtils.putBoolean(CameraApplication.getInstance(), KEY, enabled);
    }

    /** No exit ad is ever loaded (the ad networks report no fill), so the activity finishes at once. */
    public static void showAd(FinishCallback callback) {
        Log.d(TAG, "exit ad: no fill");
        callback.finishActivity();
    }

    public static void release() {
        Log.d(TAG, "release");
    }
}
