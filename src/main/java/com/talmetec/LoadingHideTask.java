/*
 * Runnable whose run hides the camera activity's loading view, so the hide can be scheduled for
 * later.
 */
package com.talmetec;

import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * 隐藏启动页
 */
public class LoadingHideTask implements Runnable {

	final CameraActivity activity;

	public LoadingHideTask(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.cameraLoadingView.hideLoading();
	}
}
