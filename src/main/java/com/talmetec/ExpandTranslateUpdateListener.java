package com.talmetec;

import android.animation.ValueAnimator;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * Moves the shutter down (by up to half its height) while it is small, in step with ExpandScaleUpdateListener.
 */
public class ExpandTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraBottomBar bar;

    public ExpandTranslateUpdateListener(CameraBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = 0.5f * (float) animation.getAnimatedValue();
        bar.contentLayout.setTranslationY(bar.contentLayout.getHeight() * (1 - fraction));
    }
}
