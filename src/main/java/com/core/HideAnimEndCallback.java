package com.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.m.picker.ItemPickerOverlay;

/** When the hide animation ends, the picker leaves the window. */
public class HideAnimEndCallback extends AnimatorListenerAdapter {
    final ItemPickerOverlay owner;

    public HideAnimEndCallback(ItemPickerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ItemPickerOverlay.removeFromWindowOf(owner);
    }
}
