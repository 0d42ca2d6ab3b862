/*
 * Turns a tap on its view into a TOPBACK event on the camera activity.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class TopBackClickListener implements View.OnClickListener {

	final CameraActivity activity;

	public TopBackClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onEvent(CameraEvent.TOPBACK);
	}
}
