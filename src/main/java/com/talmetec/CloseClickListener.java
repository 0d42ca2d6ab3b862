package com.talmetec;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CloseablePopupWindow popup;

    CloseClickListener(CloseablePopupWindow popup) {
        this.popup=popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
