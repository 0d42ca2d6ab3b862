/*
 * Single-method callback that receives a Drawable once it is ready.
 */
package com.talmetec;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableReady(Drawable bitmap);
}
