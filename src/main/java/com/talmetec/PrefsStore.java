package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Time the ad splash screen was last shown.
 */
public class PrefsStore {
    private static final String KEY_TIMESTAMP_D = "splash_timestamp";
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("ad_splash", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance() {
        if (instance == null) instance = new PrefsStore(AppContextHolder.getAppContext());
        return instance;
    }

    public long getTimestampD() {
        return prefs.getLong(KEY_TIMESTAMP_D, 0L);
    }

    public void saveTimestampD() {
        prefs.edit().putLong(KEY_TIMESTAMP_D, System.currentTimeMillis()).apply();
    }
}
