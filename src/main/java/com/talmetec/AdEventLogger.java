package com.talmetec;

import android.util.Log;

/**
 * Debug log of shown ads.
 */
class AdEventLogger {
    static boolean debug;

    static void setDebug(boolean value) {
        debug = value;
    }

    static void logShow(String format, Object ad) {
        if (debug) {
            Log.d(AdConstants.TAG, "show " + format + " " + ad);
        }
    }
}
