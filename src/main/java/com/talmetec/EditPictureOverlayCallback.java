/*
 * Photo-edit callback that hands a ready bitmap to PhotoCropActivity as its source and launches
 * the crop screen. A restore puts StickerFragment's current bitmap back on the overlay, and both
 * progress hooks do nothing.
 */
package com.talmetec;

import android.app.Activity;
import android.graphics.Bitmap;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

public class EditPictureOverlayCallback implements PhotoEditCallback {
    final EditPictureView editView;

    public EditPictureOverlayCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The source is set before launch so the activity can read it; when the context is not an
        // Activity no screen opens, but the source stays set.
        PhotoCropActivity.setSourceBitmap(bitmap);
        if (this.editView.getContext() instanceof Activity) {
            PhotoCropActivity.launch((Activity) this.editView.getContext());
        }
    }

    @Override
    public void onBitmapRestore() {
        // overlayView may be null here, and the restore is then skipped.
        if (this.editView.overlayView != null) {
            this.editView.overlayView.setPhotoView(StickerFragment.currentBitmap);
        }
    }

    @Override
    public void onProgressShow() {
    }

    @Override
    public void onProgressHide() {
    }
}
