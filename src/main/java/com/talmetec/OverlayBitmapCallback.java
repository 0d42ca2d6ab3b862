/*
 * Receives a loaded bitmap and posts an OverlayBitmapRunnable to the overlay's image view, so the
 * image is set on the UI thread.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.OverlayView;

public class OverlayBitmapCallback implements BitmapLoadCallback {
    final OverlayView overlayView;

    public OverlayBitmapCallback(OverlayView view) {
        this.overlayView = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        OverlayView.getImageView(this.overlayView).post(new OverlayBitmapRunnable(this, bitmap));
    }
}
