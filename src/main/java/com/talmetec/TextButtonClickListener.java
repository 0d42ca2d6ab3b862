/*
 * Click handler that toggles the text panel in the camera fragment's bottom bar each time the
 * button is clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class TextButtonClickListener implements View.OnClickListener {

    final CameraFragment fragment;

    public TextButtonClickListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mCameraBottomBar.toggleText();
    }
}
