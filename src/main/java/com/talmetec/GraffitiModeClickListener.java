/*
 * Click handler that switches the edit view to its graffiti function detail, without logging the
 * way the edit and filter handlers do.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class GraffitiModeClickListener implements View.OnClickListener {
    final EditPictureView editView;

    public GraffitiModeClickListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onClick(View view) {
        this.editView.showFunctionDetail(FunctionMode.MODE_FUNCTION_GRAFFITI);
    }
}
