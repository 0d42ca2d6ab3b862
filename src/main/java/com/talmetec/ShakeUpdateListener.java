package com.talmetec;

import android.animation.ValueAnimator;

import com.daldavel.PermissionGuideActivity;

/**
 * Moves the guide sideways as the shake animation runs.
 */
public class ShakeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PermissionGuideActivity activity;

    public ShakeUpdateListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PermissionGuideActivity.getRootLayout(activity).setX((Float) animation.getAnimatedValue());
    }
}
