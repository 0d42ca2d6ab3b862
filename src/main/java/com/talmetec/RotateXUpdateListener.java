/*
 * Applies each animated value as the X-axis rotation, in degrees, of the card's rl_vp; the
 * animator must produce Float values for the cast to succeed.
 */
package com.talmetec;

import android.animation.ValueAnimator;

import com.drarerix.camera.resultpage.PhotoCard;

public class RotateXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhotoCard card;

    public RotateXUpdateListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        card.rl_vp.setRotationX((float) animation.getAnimatedValue());
    }
}
