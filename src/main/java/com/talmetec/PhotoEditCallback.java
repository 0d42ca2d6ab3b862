/*
 * Callbacks for showing and hiding progress, and for restoring and delivering a bitmap.
 */
package com.talmetec;

import android.graphics.Bitmap;

public interface PhotoEditCallback {
    void onBitmapRestore();
    void onProgressShow();
    void onBitmapReady(Bitmap bitmap);
    void onProgressHide();
}
