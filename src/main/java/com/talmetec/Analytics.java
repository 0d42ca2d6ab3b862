package com.talmetec;

import android.util.Log;

import java.util.Map;

/**
 * Analytics facade of the background modules and the remote config; the service is absent, so it records to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logEventWithDetail(String event, String detail) {
        Log.i(TAG, event + " " + detail);
    }

    public static void logEvent(String event, String label, String value, Map<String, Object> params) {
        Log.i(TAG, event + " " + label + " " + value + " " + params);
    }
}
