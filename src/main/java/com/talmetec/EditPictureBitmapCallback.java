/*
 * Receives a loaded bitmap and posts a BitmapPostRunnable to the magic image view, so the bitmap
 * is applied on the UI thread.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.widgets.EditPictureView;

public class EditPictureBitmapCallback implements BitmapLoadCallback {
    final EditPictureView editView;

    public EditPictureBitmapCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.editView.mMagicImageView.post(new BitmapPostRunnable(this, bitmap));
    }
}
