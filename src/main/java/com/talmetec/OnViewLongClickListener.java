/*
 * Callback that receives a photo view's frame, photo path and flag.
 */
package com.talmetec;

import android.graphics.Rect;

public interface OnViewLongClickListener {
    void onLongClick(Rect frame, String photoPath,boolean flag);
}
