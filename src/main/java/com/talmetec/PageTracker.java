package com.talmetec;

import android.util.Log;

/**
 * Records the pages (fragments) the user sees; the analytics service is absent, so they go to the log.
 */
public class PageTracker {

    public static void track(Object page) {
        Log.i("PageTracker", page.getClass().getSimpleName());
    }
}
