/*
 * Adapts a camera activity to the finish callback, so calling finishActivity closes that activity.
 */
package com.talmetec;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class ActivityFinisher implements FinishCallback 	{

	final CameraActivity activity;

	public ActivityFinisher(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void finishActivity() {
		activity.finish();
	}
}
