/*
 * Dispatches SHOWEDITFRAGMENT on the camera fragment, clears its isTakingPhoto flag and pauses the
 * camera preview, in that order.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class ShowEditRunnable implements Runnable {
    final CameraFragment fragment;

    public ShowEditRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dispatchEvent(CameraEvent.SHOWEDITFRAGMENT);
        fragment.isTakingPhoto = false;
        fragment.mMagicCameraView.pausePreview();
    }

}
