/*
 * Animator callback that passes each animated float to WaveProgressView.setWaveOffset on the view
 * given at construction, then requests a redraw.
 */
package com.talmetec;

import android.animation.ValueAnimator;

import com.dxa.widget.WaveProgressView;

public class FloatValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WaveProgressView view;

    public FloatValueUpdateListener(WaveProgressView view) {

        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float value = (Float) animation.getAnimatedValue();
        WaveProgressView.setWaveOffset(view, value);
        view.invalidate();
    }
}
