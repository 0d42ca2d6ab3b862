/*
 * Click handler that takes a photo with the camera fragment, passing the rotation currently
 * reported by the fragment's orientation listener.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class ApplyFilterClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public ApplyFilterClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.takePhoto(CameraFragment.getOrientationListener(fragment).getRotation());
    }

}
