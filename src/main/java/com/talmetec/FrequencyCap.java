package com.talmetec;

import android.content.SharedPreferences;

/**
 * Frequency cap of a placement, kept in preferences: at most {@code maxCount} shows in a window of
 * {@code windowMs} that starts with the first show (windowMs 0 = the count never resets).
 */
class FrequencyCap {
    final SharedPreferences prefs;
    final String countKey;
    final long windowMs;
    final String timeKey;
    final int maxCount;
    /** true: the window slides on with every show. */
    final boolean sliding;

    FrequencyCap(SharedPreferences prefs, String countKey, long windowMs, String timeKey, int maxCount, boolean sliding) {
        this.prefs = prefs;
        this.countKey = countKey;
        this.windowMs = windowMs;
        this.timeKey = timeKey;
        this.maxCount = maxCount;
        this.sliding = sliding;
    }

    private boolean windowOver(long now) {
        long start = prefs.getLong(timeKey, 0L);
        return windowMs > 0 && (start == 0L || now - start >= windowMs || now < start);
    }

    int getCount(long now) {
        return windowOver(now) ? 0 : prefs.getInt(countKey, 0);
    }

    boolean isAllowed(long now) {
        return getCount(now) < maxCount;
    }

    boolean canShow() {
        return isAllowed(System.currentTimeMillis());
    }

    void recordShown(long now) {
        if (windowOver(now)) {
            prefs.edit().putInt(countKey, 1).putLong(timeKey, now).apply();
        } else {
            SharedPreferences.Editor e = prefs.edit().putInt(countKey, prefs.getInt(countKey, 0) + 1);
            if (sliding || prefs.getLong(timeKey, 0L) == 0L) e.putLong(timeKey, now);
            e.apply();
        }
    }
}
