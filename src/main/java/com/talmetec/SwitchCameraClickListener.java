package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

/**
 * Switches between the front and the back camera.
 */
public class SwitchCameraClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public SwitchCameraClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().logEvent("home_switch_camera", "0");
        fragment.mMagicCameraView.switchCamera();
    }
}
