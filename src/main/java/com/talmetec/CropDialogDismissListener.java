/*
 * Click handler that only dismisses the crop activity's exit dialog and leaves the activity open.
 * CropCancelClickListener is the variant that also finishes the activity.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropDialogDismissListener implements View.OnClickListener{
    final PhotoCropActivity activity;

    public CropDialogDismissListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoCropActivity.getExitDialog(activity).dismiss();
    }
}
