/*
 * Connects overlay toolbar actions to graffiti calls. Undo calls finishGraffiti and redo calls
 * undoGraffiti. Clear calls clearGraffiti. Save shows the graffiti helper, and share shows the
 * graffiti panel.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerOverlayListener implements StickerOverlayCallback{
    final StickerFragment fragment;

    public StickerOverlayListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUndo() {
        this.fragment.overlayView.finishGraffiti();
    }

    @Override
    public void onRedo() {
        this.fragment.overlayView.undoGraffiti();
    }

    @Override
    public void onSaveAction() {
        StickerFragment.getGraffitiHelper(fragment).show();
    }

    @Override
    public void onShareAction() {
        StickerFragment.getGraffitiPanel(fragment).show();
    }

    @Override
    public void onClearAction() {
        fragment.overlayView.clearGraffiti();
    }
}
