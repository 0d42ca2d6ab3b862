/*
 * Focuses the camera on the given rectangle unless a focus animation is already running. The
 * animation is started only when the camera view accepts the area.
 */
package com.talmetec;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

public class FocusRunnable implements Runnable {
    final CameraFragment fragment;
    final Rect rect;

    public FocusRunnable(CameraFragment fragment, Rect rect) {
        this.fragment = fragment;
        this.rect = rect;
    }

    @Override
    public void run() {
        if (!CameraFragment.getFocusAnimator(fragment).isRunning()) {
            // focusRect is recorded before the request, so it holds this rect even if focusOnArea
            // then returns false.
            fragment.focusRect = rect;
            if (fragment.mMagicCameraView.focusOnArea(rect, fragment.mFocusView.getMeasuredWidth(), fragment.mFocusView.getMeasuredHeight())) {
                CameraFragment.getFocusAnimator(fragment).start();
            }
        }
    }
}
