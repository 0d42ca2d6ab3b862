package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * End of the expand animation: the shutter is full size again, nothing left to expand.
 */
public class ExpandAnimatorListener extends AnimatorListenerAdapter {
    final CameraBottomBar bar;

    public ExpandAnimatorListener(CameraBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CameraBottomBar.setShouldAnimate(bar, false);
    }
}
