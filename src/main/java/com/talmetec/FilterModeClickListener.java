/*
 * Click handler that logs a fixed marker string and then switches the edit view to its filter
 * function detail.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class FilterModeClickListener implements View.OnClickListener {
    final EditPictureView editView;

    public FilterModeClickListener(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onClick(View view) {
        AppLogger.log("0");
        this.editView.showFunctionDetail(FunctionMode.MODE_FUNCTION_FILTER);
    }
}
