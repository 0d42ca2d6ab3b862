/*
 * Click handler that calls the camera fragment's updateFlashIcon on each click and does nothing
 * else.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class ShutterClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public ShutterClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateFlashIcon();
    }

}
