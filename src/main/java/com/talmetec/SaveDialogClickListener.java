package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

/** "Keep editing" in the leave dialog: just close it. */
public class SaveDialogClickListener implements View.OnClickListener {
    final EditPictureView editView;

    public SaveDialogClickListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onClick(View view) {
        EditPictureView.getLoadingDialog(this.editView).dismiss();
    }
}
