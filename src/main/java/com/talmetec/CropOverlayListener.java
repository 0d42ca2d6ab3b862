/*
 * Maps a gesture's lifecycle onto the crop image view. Start cancels running animations, each
 * update rotates by a scaled amount, and end calls wrapCropBounds once.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

/**
 * Forwards wheel gestures to the crop image view.
 */
public class CropOverlayListener implements OverlayCallback{
    final PhotoCropActivity activity;

    public CropOverlayListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOverlayStart() {
        PhotoCropActivity.getCropImageView(activity).cancelAnimations();
    }

    @Override
    public void onOverlayScale(float cx, float cy) {
        // The cx value is divided by 42 before rotating, so an input of 84 rotates by 2 and an
        // input of -21 rotates by -0.5.
        PhotoCropActivity.getCropImageView(activity).postRotate(cx / 42.0F);
    }

    @Override
    public void onOverlayEnd() {
        PhotoCropActivity.getCropImageView(activity).wrapCropBounds();
    }
}
