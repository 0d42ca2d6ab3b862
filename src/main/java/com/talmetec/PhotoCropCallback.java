/*
 * Sticker-fragment side of a photo edit flow. It toggles mAbv to show or hide progress, and
 * restores the overlay from the shared current bitmap. When a bitmap is ready, it stores it as the
 * crop source and then launches the crop activity.
 */
package com.talmetec;

import android.graphics.Bitmap;
import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class PhotoCropCallback implements PhotoEditCallback {
    final StickerFragment fragment;

    public PhotoCropCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapRestore() {
        // Restoring is skipped while the overlay view is null.
        if (fragment.overlayView != null) {
            fragment.overlayView.setPhotoView(StickerFragment.currentBitmap);
        }
    }

    @Override
    public void onProgressShow() {
        fragment.mAbv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The source bitmap is set before launching, so it is already in place when the crop
        // activity starts.
        PhotoCropActivity.setSourceBitmap(bitmap);
        PhotoCropActivity.launchFromFragment(fragment);
    }

    @Override
    public void onProgressHide() {
        fragment.mAbv.setVisibility(View.GONE);
    }
}
