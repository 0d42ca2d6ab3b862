/*
 * Feeds each frame of a float animator into the Y-axis rotation, in degrees, of the view given at
 * construction; that view can be any view, and the card is not involved in the update.
 */
package com.talmetec;

import android.animation.ValueAnimator;
import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

/**
 * 将Y旋转的属性值应用到视图
 */
public class RotateYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PhotoCard card;
    final View view;

    public RotateYUpdateListener(PhotoCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setRotationY(value);
    }
}
