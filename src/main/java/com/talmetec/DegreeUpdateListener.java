package com.talmetec;

import android.animation.ValueAnimator;

import com.braridor.OverlayPanel;

/** Turns the wheel by the animated value from its start degree, and the header tabs by that times the scale. */
public class DegreeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final OverlayPanel owner;
    final float startPanelDegree;
    final float startPageDegree;
    final float scaleFactor;

    public DegreeUpdateListener(OverlayPanel owner, float startPanelDegree, float startPageDegree, float scaleFactor) {
        this.owner = owner;
        this.startPanelDegree = startPanelDegree;
        this.startPageDegree = startPageDegree;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        OverlayPanel.getPageStack(owner).setDegree(startPanelDegree + value);
        OverlayPanel.getCarousel(owner).setDegree(startPageDegree + value * scaleFactor);
    }
}
