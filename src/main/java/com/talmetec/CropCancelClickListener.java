/*
 * Exit-dialog click handler for the crop screen. It dismisses the dialog, then finishes the crop
 * activity.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropCancelClickListener implements View.OnClickListener{
    final PhotoCropActivity activity;

    public CropCancelClickListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so that it is not left showing on an activity that is
        // finishing.
        PhotoCropActivity.getExitDialog(activity).dismiss();
        activity.finish();
    }
}
