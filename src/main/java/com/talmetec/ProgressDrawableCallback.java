package com.talmetec;

import android.graphics.drawable.Drawable;

/**
 * Receives progress as an int and, separately, the resulting drawable.
 */
public interface ProgressDrawableCallback {
    /**
     * Callback on progress
     */
    void onProgress(int progress);

    /**
     * Callback on a drawable available
     */
    void onDrawable(Drawable drawable);
}
