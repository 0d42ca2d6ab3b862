package com.talmetec;

import android.animation.ValueAnimator;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * Scale step of the bottom bar animation that shrinks the shutter (1 to 0.4) before a panel opens.
 */
public class ShrinkScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CameraBottomBar bar;

    public ShrinkScaleUpdateListener(CameraBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        bar.contentLayout.setScaleX(scale);
        bar.contentLayout.setScaleY(scale);
    }
}
