/*
 * Click handler that closes the edit view's loading dialog and then sends the back-to-home event
 * to that same edit view, so the dialog is gone before the state change runs.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class BackToHomeClickListener implements View.OnClickListener {
    final EditPictureView editView;

    public BackToHomeClickListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onClick(View view) {
        EditPictureView.getLoadingDialog(this.editView).dismiss();
        this.editView.dispatchEditState(CameraEvent.BACKTOHOME);
    }
}
