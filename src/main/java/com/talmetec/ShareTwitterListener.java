/*
 * Click handler that shares the card through one fixed app package via PhotoCard.shareViaPackage,
 * whichever view was clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class ShareTwitterListener implements View.OnClickListener {
    final PhotoCard card;

    public ShareTwitterListener(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        PhotoCard.shareViaPackage(card, "com.twitter.android");
    }
}
