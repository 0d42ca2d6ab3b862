/*
 * Attached to the first slide of PopupAnimView's loop. When that slide ends, it waits 300 ms on
 * the popup's handler, then DelayedStartRunnable starts the held set and animator. That runnable
 * reads this object's fields.
 */
package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

class SetEndListener implements Animator.AnimatorListener {
    final PopupAnimView owner;
    final AnimatorSet animatorSet;
    final ObjectAnimator animator;

    SetEndListener(PopupAnimView owner, AnimatorSet set, ObjectAnimator animator) {
        this.owner = owner;
        this.animatorSet = set;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The delay is posted to the handler rather than blocking, so the calling thread keeps
        // running.
        owner.handler.postDelayed(new DelayedStartRunnable(this), 300);
    }

    @Override
    public void onAnimationCancel(Animator arg0) {
    }

    @Override
    public void onAnimationRepeat(Animator arg0) {
    }

}
