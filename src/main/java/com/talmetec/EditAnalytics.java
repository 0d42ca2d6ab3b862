package com.talmetec;

import android.util.Log;

/**
 * Usage events of the camera and edit screens; the analytics service is absent, so they go to the log.
 */
public class EditAnalytics {
    private static final String TAG = "EditAnalytics";

    private static void log(String event) {
        Log.d(TAG, event);
    }

    public static void start() {
        log("start");
    }

    public static void onInit() {
        log("init");
    }

    public static void onShow() {
        log("show");
    }

    public static void onHide() {
        log("hide");
    }

    public static void onApply() {
        log("apply");
    }

    public static void recordTextChange() {
        log("text_change");
    }

    public static void trackInit() {
        log("camera_init");
    }

    public static void trackReady() {
        log("camera_ready");
    }

    public static void trackReset() {
        log("camera_reset");
    }

    public static void trackDialog() {
        log("camera_error_dialog");
    }

    public static void trackDrawPhoto() {
        log("draw_photo");
    }

    public static void trackShowEdit() {
        log("show_edit");
    }

    public static void trackShowMain() {
        log("show_main");
    }

    public static void trackBackToHome() {
        log("back_to_home");
    }

    public static void trackSaveFinish() {
        log("save_finish");
    }

    public static void trackDestroy() {
        log("destroy");
    }
}
