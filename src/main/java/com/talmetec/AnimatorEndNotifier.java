package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.braridor.OverlayPanel;

/** When the hide animation ends, the panel leaves the window. */
public class AnimatorEndNotifier extends AnimatorListenerAdapter {
    final OverlayPanel owner;

    public AnimatorEndNotifier(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.removeFromWindow();
    }
}
