/*
 * Runs after the overlay fade in PopupAnimView's loop. It moves animatedView to new margins, swaps
 * the hidden overlay for the visible fading layout, and starts the held set, which is the second
 * slide.
 */
package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

class ResetMarginListener implements Animator.AnimatorListener {
    final PopupAnimView popup;
    final AnimatorSet set;

    ResetMarginListener(PopupAnimView popup, AnimatorSet set) {
        this.popup = popup;
        this.set = set;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Margins change before the set starts, so the second translation, which begins at 0, runs
        // from the new resting place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popup.animatedView.getLayoutParams();
        layoutParams.rightMargin = (int) popup.getResources().getDimension(R.dimen.ih);
        layoutParams.bottomMargin = (int) popup.getResources().getDimension(2131362211);
        popup.animatedView.setLayoutParams(layoutParams);
        popup.overlayLayout.setVisibility(View.INVISIBLE);
        // ReloopListener left fadingLayout INVISIBLE in the prior cycle; showing it here lets its
        // later fade be seen.
        popup.fadingLayout.setVisibility(View.VISIBLE);
        set.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
