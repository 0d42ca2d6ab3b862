/*
 * Maps toolbar actions onto the edit view: undo calls the overlay's graffiti finish, redo calls
 * its graffiti undo, save shows the graffiti panel, share shows the filter panel, and clear wipes
 * the graffiti from the overlay.
 */
package com.talmetec;

import com.drarerix.camera.widgets.EditPictureView;

public class ToolbarActionCallback implements StickerOverlayCallback {
    final EditPictureView editView;

    public ToolbarActionCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onUndo() {
        this.editView.overlayView.finishGraffiti();
    }

    @Override
    public void onRedo() {
        this.editView.overlayView.undoGraffiti();
    }

    @Override
    public void onSaveAction() {
        EditPictureView.getGraffitiPanel(this.editView).show();
    }

    @Override
    public void onShareAction() {
        EditPictureView.getFilterPanel(this.editView).show();
    }

    @Override
    public void onClearAction() {
        this.editView.overlayView.clearGraffiti();
    }
}
