package com.talmetec;

import android.animation.ValueAnimator;

import com.m.picker.ItemPickerOverlay;

/** Scales and fades the picker's box with the animated value (0 = hidden, 1 = shown). */
public class ShowAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ItemPickerOverlay owner;

    public ShowAnimUpdateListener(ItemPickerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        ItemPickerOverlay.getContainer(owner).setScaleX(value);
        ItemPickerOverlay.getContainer(owner).setScaleY(value);
        ItemPickerOverlay.getContainer(owner).setAlpha(Math.max(0f, Math.min(1f, value)));
    }
}
