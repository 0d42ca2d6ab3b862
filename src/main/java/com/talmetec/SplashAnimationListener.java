package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.daldavel.SplashAdActivity;

/**
 * The splash animation ended: the page's content (number, timer) is shown.
 */
public class SplashAnimationListener extends AnimatorListenerAdapter {
    final SplashAdActivity activity;

    public SplashAnimationListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashAdActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
    }
}
