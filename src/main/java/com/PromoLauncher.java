package com;

import android.content.Context;
import android.content.Intent;

import com.talmetec.Ad2;

/**
 * Shows an ad on the app's promo screen (the activity that answers {@link #ACTION_SHOW}) instead of
 * the request's container.
 */
public class PromoLauncher {
    public static final String ACTION_SHOW = "com.promo.SHOW";
    public static final String EXTRA_DISPLAY_ID = "display_id";
    public static final String EXTRA_OPTIONS = "options";

    /** The ad the promo screen shows. */
    public static Ad2 currentAd;

    public static void show(Context context, Ad2 ad, int displayId, int[] options) {
        currentAd = ad;
        Intent intent = new Intent(ACTION_SHOW).setPackage(context.getPackageName())
                .putExtra(EXTRA_DISPLAY_ID, displayId)
                .putExtra(EXTRA_OPTIONS, options)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            currentAd = null;
        }
    }
}
