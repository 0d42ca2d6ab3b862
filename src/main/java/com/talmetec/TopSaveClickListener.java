/*
 * Sends TOPSAVE to the camera activity on a tap, unless the edit view's mAbv child is visible, in
 * which case the tap does nothing.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class TopSaveClickListener implements View.OnClickListener {

	final CameraActivity activity;

	public TopSaveClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.editPictureView.mAbv.getVisibility() != View.VISIBLE) {
			activity.onEvent(CameraEvent.TOPSAVE);
		}
	}
}
