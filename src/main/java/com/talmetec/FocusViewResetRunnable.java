/*
 * Runnable that hides its FocusView's focus indicator when run, for use with post or postDelayed.
 */
package com.talmetec;

import com.drarerix.camera.widgets.FocusView;

public class FocusViewResetRunnable implements Runnable {
    final FocusView focusView;

    public FocusViewResetRunnable(FocusView view) {
        this.focusView = view;
    }

    @Override
    public void run() {
        this.focusView.hideFocus();
    }
}
