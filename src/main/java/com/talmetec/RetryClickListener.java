/*
 * Reset callback that returns the camera fragment's focus display to its default by calling
 * showDefaultFocus.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class RetryClickListener implements ResetFocusCallback {
    final CameraFragment fragment;

    public RetryClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        fragment.showDefaultFocus();
    }

}
