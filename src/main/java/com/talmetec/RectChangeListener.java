/*
 * Listener with a reset hook and a hook that receives a changed rect.
 */
package com.talmetec;

import android.graphics.Rect;

public interface RectChangeListener {
    void onReset();

    void onRectChanged(Rect rect);
}
