package com.talmetec;

import android.animation.ValueAnimator;

import com.braridor.OverlayPanel;

/** Scales and fades the panel's wheel container with the animated value (0 = hidden, 1 = shown). */
public class ScaleAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final OverlayPanel owner;

    public ScaleAlphaListener(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        OverlayPanel.getContainer(owner).setScaleX(value);
        OverlayPanel.getContainer(owner).setScaleY(value);
        OverlayPanel.getContainer(owner).setAlpha(Math.max(0f, Math.min(1f, value)));
        OverlayPanel.getHeader(owner).setAlpha(Math.max(0f, Math.min(1f, value)));
    }
}
