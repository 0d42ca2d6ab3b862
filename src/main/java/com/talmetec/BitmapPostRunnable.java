/*
 * Runnable that applies a loaded bitmap: it stores the bitmap statically on EditPictureView, hands
 * it to the overlay as its photo, and makes the overlay visible if it was GONE.
 */
package com.talmetec;

import android.graphics.Bitmap;
import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

class BitmapPostRunnable implements Runnable {
    final EditPictureBitmapCallback owner;
    final Bitmap bitmap;

    BitmapPostRunnable(EditPictureBitmapCallback callback, Bitmap bitmap) {
        this.owner = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        EditPictureView.setStaticBitmap(this.bitmap);
        this.owner.editView.overlayView.setPhotoView(this.bitmap);
        // Only GONE is switched to VISIBLE; an INVISIBLE overlay stays invisible.
        if (this.owner.editView.overlayView.getVisibility() == View.GONE) {
            this.owner.editView.overlayView.setVisibility(View.VISIBLE);
        }
    }
}
