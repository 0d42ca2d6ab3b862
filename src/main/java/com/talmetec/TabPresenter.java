package com.talmetec;

import android.hardware.Camera;

/**
 * Holds the focus callback of the home tabs.
 */
public class TabPresenter {
    final Camera.AutoFocusCallback focusCallback;

    public TabPresenter(Camera.AutoFocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }
}
