/*
 * Action callback that finishes the camera fragment's host activity in both onShow and onHide, so
 * either outcome closes the screen.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class ExitCallback implements ActionCallback {

    final CameraFragment fragment;

    public ExitCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onShow() {
        fragment.getActivity().finish();
    }

    @Override
    public void onHide() {
        fragment.getActivity().finish();
    }
}
