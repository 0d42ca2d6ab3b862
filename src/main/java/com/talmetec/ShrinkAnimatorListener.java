package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * End of the shrink animation: the panel is shown and the shutter must grow back when the panels close.
 */
public class ShrinkAnimatorListener extends AnimatorListenerAdapter {
    final CameraBottomBar bar;
    final View panel;

    public ShrinkAnimatorListener(CameraBottomBar bar, View panel) {
        this.bar = bar;
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.setVisibility(View.VISIBLE);
        bar.updateButtonImages();
        CameraBottomBar.setShouldAnimate(bar, true);
    }
}
