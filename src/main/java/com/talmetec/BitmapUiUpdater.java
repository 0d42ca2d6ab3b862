/*
 * Runnable posted by BitmapLoadCallback2. It records the bitmap as the fragment's current bitmap,
 * shows it in the overlay view, and makes that view visible if it was gone.
 */
package com.talmetec;

import android.graphics.Bitmap;
import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

class BitmapUiUpdater implements Runnable {
    final BitmapLoadCallback2 callback;
    final Bitmap bitmap;

    BitmapUiUpdater(BitmapLoadCallback2 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        StickerFragment.setCurrentBitmap(bitmap);
        callback.fragment.overlayView.setPhotoView(bitmap);
        // Only GONE is switched to VISIBLE, so an INVISIBLE overlay stays invisible.
        if (callback.fragment.overlayView.getVisibility() == View.GONE) {
            callback.fragment.overlayView.setVisibility(View.VISIBLE);
        }
    }
}
