/*
 * On a rectangle change, stores the rect as the fragment's focus area, focuses there with false as
 * focusAt's second argument, and hides every bottom-bar panel; onReset does nothing.
 */
package com.talmetec;

import android.graphics.Rect;

import com.drarerix.camera.fragment.CameraFragment;

public class StickerRectListener implements RectChangeListener {
    final CameraFragment fragment;

    public StickerRectListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRectChanged(Rect rect) {
        fragment.focusRect = rect;
        fragment.focusAt(rect, false);
        fragment.mCameraBottomBar.hideAllPanels();
    }
}
