package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerOverlayListener implements StickerOverlayCallback{
    final StickerFragment fragment;

    public StickerOverlayListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOverlayFlip() {
        this.fragment.overlayView.flip();
    }

    @Override
    public void onOverlayNudge() {
        this.fragment.overlayView.nudge();
    }

    @Override
    public void onOverlayUndo() {
        StickerFragment.getGraffitiHelper(fragment).show();
    }

    @Override
    public void onOverlayRedo() {
        StickerFragment.getGraffitiPanel(fragment).show();
    }

    @Override
    public void onOverlayCancel() {
        fragment.overlayView.cancel();
    }
}
