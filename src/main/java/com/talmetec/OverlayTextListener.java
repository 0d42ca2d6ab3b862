/*
 * When a sticker is selected, adds its text as a sticker on the overlay view and then dismisses
 * the bottom bar's state panel.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class OverlayTextListener implements OnStickerSelectedListener {
    final CameraFragment fragment;

    public OverlayTextListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerSelected(String text) {
        fragment.overlayView.addSticker(text);
        fragment.mCameraBottomBar.stateManager.dismiss();
    }

}
