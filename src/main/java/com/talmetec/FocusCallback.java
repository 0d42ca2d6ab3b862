/*
 * After a successful focus, posts FocusDelayRunnable on the fragment's handler, which restores the
 * default focus display 300 ms later.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class FocusCallback implements FocusStateCallback {
    final CameraFragment fragment;

    public FocusCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusFinished(boolean success) {
        // A failed focus posts nothing.
        if (success) {
            CameraFragment.getHandler(fragment).postDelayed(new FocusDelayRunnable(this), 300);
        }
    }

}
