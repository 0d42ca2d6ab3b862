/*
 * One step of PopupAnimView's animation loop: when the AlphaAnimation on animatedView ends, it
 * hides that view and starts the held animator. buildAnimations passes in the fadingLayout fade as
 * that animator.
 */
package com.talmetec;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

class AlphaEndListener implements Animation.AnimationListener {
    final PopupAnimView popup;
    final ObjectAnimator animator;

    AlphaEndListener(PopupAnimView popup, ObjectAnimator animator) {
        this.popup = popup;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The AlphaAnimation has no fillAfter set, so without this the view would show again at
        // full alpha. showHint makes it visible next cycle.
        popup.animatedView.setVisibility(View.INVISIBLE);
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
