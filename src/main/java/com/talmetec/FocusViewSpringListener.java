/*
 * Spring listener that scales a FocusView's size by the spring's current value, rebuilds the focus
 * path from the start size and delta, and redraws on each update. When the value equals 1.2f it
 * schedules the view's reset runnable 600 ms later and skips the redraw.
 */
package com.talmetec;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.drarerix.camera.widgets.FocusView;

public class FocusViewSpringListener extends SimpleSpringListener {
    final FocusView focusView;
    final int startSize;
    final int sizeDelta;

    public FocusViewSpringListener(FocusView view, int startSize, int sizeDelta) {
        this.focusView = view;
        this.startSize = startSize;
        this.sizeDelta = sizeDelta;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        super.onSpringUpdate(spring);
        double value = spring.getCurrentValue();
        float threshold = 1.2f;
        if (threshold == value) {
            this.focusView.postDelayed(FocusView.getResetRunnable(this.focusView), 600L);
            return;
        }
        // Example: a spring value of 1.1 with a default size of 100 gives a current size of 110,
        // truncated to int.
        FocusView.setCurrentSize(this.focusView,
            (int) (value * FocusView.getFocusDefaultSize(this.focusView)));
        FocusView.setFocusPath(this.focusView,
            FocusView.buildFocusPath(this.focusView, this.startSize, this.sizeDelta));
        this.focusView.invalidate();
    }
}
