/*
 * Click handler that dismisses the given StickerPopupWindow; that window sets it on its content
 * layout.
 */
package com.talmetec;

import android.view.View;

class StickerCloseListener implements View.OnClickListener {
    final StickerPopupWindow popup;

    StickerCloseListener(StickerPopupWindow popup) {
        this.popup=popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
