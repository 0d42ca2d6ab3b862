/*
 * Camera auto-focus callback bound to a MainTabLayout; its handler ignores both the focus result
 * and the camera.
 */
package com.talmetec;

import android.hardware.Camera;

import com.drarerix.camera.widgets.MainTabLayout;

public class MainTabAutoFocusCallback implements Camera.AutoFocusCallback {
    final MainTabLayout layout;

    public MainTabAutoFocusCallback(MainTabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
