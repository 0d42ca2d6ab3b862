/*
 * Runnable that sets the bitmap it was built with on the image view of its owner's overlay;
 * OverlayBitmapCallback posts it to that same image view.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.OverlayView;

class OverlayBitmapRunnable implements Runnable {
    final OverlayBitmapCallback owner;
    final Bitmap bitmap;

    OverlayBitmapRunnable(OverlayBitmapCallback callback, Bitmap bitmap) {
        this.owner = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        OverlayView.getImageView(this.owner.overlayView).setImageBitmap(this.bitmap);
    }
}
