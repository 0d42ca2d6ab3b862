package com.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvavan.SplashActivity;

/**
 * The splash animation ended: the loading text is shown.
 */
public class SplashAnimListener extends AnimatorListenerAdapter {
    final SplashActivity activity;

    public SplashAnimListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SplashActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        SplashActivity.getStatusText(activity).setVisibility(View.VISIBLE);
    }
}
