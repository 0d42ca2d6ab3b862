/*
 * Click handler that dismisses the crop activity's ratio popup, reached through the static
 * getRatioPopup accessor, and does nothing else.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropLoadingDismissListener implements View.OnClickListener{
    final PhotoCropActivity activity;

    public CropLoadingDismissListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PhotoCropActivity.getRatioPopup(activity).dismiss();
    }
}
