/*
 * Confirm applies the edit view's pending changes and then clears its dirty flag; cancel restores
 * the mode views instead and leaves the flag unchanged.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class EditPictureClickHandler implements ViewModeCallback {
    final EditPictureView editView;

    public EditPictureClickHandler(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onConfirm(View view) {
        this.editView.applyChanges();
        EditPictureView.setDirty(this.editView, false);
    }

    @Override
    public void onCancel(View view) {
        EditPictureView.restoreModeViewsOf(this.editView);
    }
}
