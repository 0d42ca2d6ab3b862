/*
 * Runs after the second slide in PopupAnimView's loop. It gives animatedView new margins and the
 * second hint image, then runs the held AlphaAnimation on it; AlphaEndListener handles the end of
 * that fade.
 */
package com.talmetec;

import android.animation.Animator;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

class ShowStartListener implements Animator.AnimatorListener {
    final PopupAnimView popup;
    final AlphaAnimation animation;

    ShowStartListener(PopupAnimView popup, AlphaAnimation animation) {
        this.popup = popup;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The finished slide's translation stays on the view, so these margins add to it. showHint
        // and ResetMarginListener set the margins again each cycle, and buildAnimations restarts
        // the translations from 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popup.animatedView.getLayoutParams();
        layoutParams.rightMargin = (int) popup.getResources().getDimension(R.dimen.ih);
        layoutParams.bottomMargin = (int) popup.getResources().getDimension(R.dimen.ig);
        popup.animatedView.setLayoutParams(layoutParams);

        popup.hintView.setImageResource(R.drawable.pi);

        popup.animatedView.startAnimation(this.animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
