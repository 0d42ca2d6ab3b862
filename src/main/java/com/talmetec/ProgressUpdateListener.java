/*
 * Keeps the card's float progress and its progress bar in step with a running ValueAnimator.
 */
package com.talmetec;

import android.animation.ValueAnimator;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * 将动画值作为进度应用到ProgressBar
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhotoCard card;

    public ProgressUpdateListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must emit Float values or the cast throws; progress keeps the fraction,
        // while the bar gets it truncated, so 99.7 shows as 99.
        card.progress = (float) animation.getAnimatedValue();
        card.process.setProgress((int) card.progress);
    }
}
