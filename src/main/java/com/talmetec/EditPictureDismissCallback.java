/*
 * Trigger callback whose only effect is to mark the edit view dirty when the trigger fires.
 */
package com.talmetec;

import com.drarerix.camera.widgets.EditPictureView;

public class EditPictureDismissCallback implements StickerEditStartCallback2 {
    final EditPictureView editView;

    public EditPictureDismissCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onTrigger() {
        EditPictureView.markDirtyOf(this.editView);
    }
}
