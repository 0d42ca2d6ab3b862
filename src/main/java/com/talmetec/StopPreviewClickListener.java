/*
 * Click handler that stops the camera fragment's preview each time its view is clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class StopPreviewClickListener implements View.OnClickListener {

    final CameraFragment fragment;

    public StopPreviewClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stopPreview();
    }
}
