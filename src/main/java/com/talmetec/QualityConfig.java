package com.talmetec;

import android.content.Context;

/**
 * JPEG quality chosen in the settings (100 high, 80 standard, 60 low).
 */
public class QualityConfig {
    private static final String KEY = "pre_key_photo_quality";

    public static int getQuality(Context context) {
        return (int) PrefUtils.getLongWithDefault(context, KEY, 80);
    }

    public static void setQuality(Context context, int quality) {
        PrefUtils.putLong(context, KEY, quality);
    }
}
