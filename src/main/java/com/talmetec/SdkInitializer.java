package com.talmetec;

import android.content.Context;

/**
 * Keeps the application context for the engine's static helpers.
 */
class SdkInitializer {
    static Context appContext;

    static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
