package com.talmetec;

import android.util.Log;

/**
 * Detail log of the ad pages.
 */
public class EventLogger2 {
    public static void logDetail(String key, String value) {
        Log.i(AdConstants.TAG, key + "=" + value);
    }
}
