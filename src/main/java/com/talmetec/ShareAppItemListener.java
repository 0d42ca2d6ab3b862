/*
 * When an app is picked from the grid, shares through that app's activity with
 * PhotoCard.shareViaActivity and then closes the dialog, in that order.
 */
package com.talmetec;

import android.content.pm.ResolveInfo;

import com.drarerix.camera.resultpage.PhotoCard;

public class ShareAppItemListener implements AppSelectListener {
    final PhotoCard card;
    final BottomGridDialog dialog;

    public ShareAppItemListener(PhotoCard card, BottomGridDialog dialog) {
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(ResolveInfo app) {
        PhotoCard.shareViaActivity(card, app);
        dialog.dismiss();
    }
}
