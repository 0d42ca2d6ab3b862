/*
 * Ends the logo step of PopupAnimView's loop by hiding logoView once its 1x-to-10x scale set
 * finishes. DelayedStartRunnable makes the logo visible again in the next cycle.
 */
package com.talmetec;

import android.animation.Animator;
import android.view.View;

class HideLogoListener implements Animator.AnimatorListener {
    final PopupAnimView popup;

    HideLogoListener(PopupAnimView popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.logoView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
