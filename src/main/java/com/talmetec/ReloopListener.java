/*
 * Last step of PopupAnimView's loop: when the fadingLayout fade ends, it hides that layout and
 * calls showHint. showHint resets the views and schedules the next cycle after 1000 ms.
 */
package com.talmetec;

import android.animation.Animator;
import android.view.View;

class ReloopListener implements Animator.AnimatorListener {
    final PopupAnimView popup;

    ReloopListener(PopupAnimView popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.fadingLayout.setVisibility(View.INVISIBLE);
        popup.showHint();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
