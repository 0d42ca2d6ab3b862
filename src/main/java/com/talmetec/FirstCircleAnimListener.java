/*
 * Resets the card's first circle to visible, full X scale and full opacity as its animation
 * starts, so earlier fades do not carry over. When the animation ends it sends message 3 to the
 * card's handler; in PhotoCardMessageHandler that code starts the process.
 */
package com.talmetec;

import android.animation.Animator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class FirstCircleAnimListener implements Animator.AnimatorListener {
    final PhotoCard card;

    public FirstCircleAnimListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        card.firstCicle.setVisibility(View.VISIBLE);
        card.firstCicle.setScaleX(1.0f);
        card.firstCicle.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        card.handler.sendEmptyMessage(3);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }


    @Override
    public void onAnimationRepeat(Animator animation) {

    }


}
