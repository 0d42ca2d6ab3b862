/*
 * Click handler that dismisses the bottom grid dialog passed at construction, whichever view
 * receives the click.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class DismissClickListener2 implements View.OnClickListener {
    final PhotoCard card;
    final BottomGridDialog dialog;

    public DismissClickListener2(PhotoCard card, BottomGridDialog dialog) {
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
