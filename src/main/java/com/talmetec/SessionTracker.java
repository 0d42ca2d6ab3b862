package com.talmetec;

import android.content.Context;

/**
 * Start of the app's ad session.
 */
class SessionTracker {
    static long sessionStart;

    static void init(Context context) {
        sessionStart = System.currentTimeMillis();
    }
}
