/*
 * Mode-change listener tied to a camera activity; it ignores every mode change.
 */
package com.talmetec;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class CameraEmptyListener implements ModeChangeListener {

	final CameraActivity activity;

	public CameraEmptyListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onModeChanged(FunctionMode mode) {

	}
}
