/*
 * Shows a circle view while its animation runs and hides it when the animation ends or is
 * cancelled. On end, once the card's progress is at least 100, the first circle is left fully
 * shown at full opacity and normal X scale. Below 100 it sends message 1 to the card's handler
 * when this view is the first circle and message 2 otherwise, so that circle can be faded in
 * again.
 */
package com.talmetec;

import android.animation.Animator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class CircleVisibilityListener implements Animator.AnimatorListener {
    final PhotoCard card;
    final View view;

    public CircleVisibilityListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
        if (card.progress >= 100) {
            card.firstCicle.clearAnimation();
            card.firstCicle.setVisibility(View.VISIBLE);
            card.firstCicle.setAlpha(1.0f);
            card.firstCicle.setScaleX(1.0f);
        } else {
            if (view == card.firstCicle) {
                card.handler.sendEmptyMessage(1);
            } else {
                card.handler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
