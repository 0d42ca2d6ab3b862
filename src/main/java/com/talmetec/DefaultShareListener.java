/*
 * Click handler that opens PhotoCard's share dialog for the card it was built with, whichever view
 * was clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class DefaultShareListener implements View.OnClickListener {
    final PhotoCard card;

    public DefaultShareListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View viewManager) {
        PhotoCard.openShareDialog(card);
    }
}
