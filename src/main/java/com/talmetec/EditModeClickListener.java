/*
 * Click handler that logs a fixed marker string and then switches the edit view to its edit
 * function detail.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class EditModeClickListener implements View.OnClickListener {
    final EditPictureView editView;

    public EditModeClickListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onClick(View view) {
        AppLogger.log("-4");
        this.editView.showFunctionDetail(FunctionMode.MODE_FUNCTION_EDIT);
    }
}
