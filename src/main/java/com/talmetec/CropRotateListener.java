/*
 * Rotation callback for the crop screen. It passes each changed angle to
 * PhotoCropActivity.updateRotateAngle and leaves the start and end notifications empty.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropRotateListener implements RotateCallback{
    final PhotoCropActivity activity;

    public CropRotateListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRotateStart() {

    }

    @Override
    public void onRotateChanged(float f) {
        PhotoCropActivity.updateRotateAngle(this.activity, f);
    }

    @Override
    public void onRotateEnd(float f) {
    }
}
