/*
 * Uses one animated float for X scale, Y scale and alpha together, so 0.5 draws the view at half
 * size and half opacity, and 0 shrinks it to a point while making it fully transparent.
 */
package com.talmetec;

import android.animation.ValueAnimator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * 将Scale和Alpha的属性值应用到视图
 */

public class ScaleAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhotoCard card;
    final View view;

    public ScaleAlphaUpdateListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
        view.setAlpha(value);
    }
}
