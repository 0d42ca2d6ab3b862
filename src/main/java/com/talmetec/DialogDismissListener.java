/*
 * Click handler that dismisses the dialog it was given; PreviewDialogClick attaches it to the
 * whole preview layout, so a tap on that layout closes the preview.
 */
package com.talmetec;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final Dialog dialog;
    final PreviewDialogClick parent;

    DialogDismissListener(PreviewDialogClick parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
