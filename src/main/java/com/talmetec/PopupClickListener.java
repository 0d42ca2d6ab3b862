/*
 * Close-button handler for PopupAnimView that calls dismiss, which needs a dismiss listener set
 * beforehand.
 */
package com.talmetec;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
    final PopupAnimView popup;

    PopupClickListener(PopupAnimView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
