/*
 * When the button reveal animation ends, sends message 5 to the card's handler and shakes the four
 * images with start delays of 0, 50, 100 and 150, second image first and first image last. Start,
 * cancel and repeat events do nothing.
 */
package com.talmetec;

import android.animation.Animator;

import com.drarerix.camera.resultpage.PhotoCard;

public class ShowButtonsAnimListener implements Animator.AnimatorListener {
    final PhotoCard card;

    public ShowButtonsAnimListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        //start shake
        card.handler.sendEmptyMessage(5);

        card.shakeView(card.secondImage, 0);
        card.shakeView(card.thirdImage, 50);
        card.shakeView(card.fourthImage, 100);
        card.shakeView(card.firstImage, 150);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
