package com.talmetec;

import android.animation.ValueAnimator;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * Scale step of the bottom bar animation that grows the shutter back (0.4 to 1) when the panels close.
 */
public class ExpandScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraBottomBar bar;

    public ExpandScaleUpdateListener(CameraBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = 0.4f * (float) animation.getAnimatedValue();
        bar.contentLayout.setScaleX(scale);
        bar.contentLayout.setScaleY(scale);
    }
}
