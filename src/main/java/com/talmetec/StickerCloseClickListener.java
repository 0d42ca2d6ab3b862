/*
 * Only dismisses the sticker fragment's exit dialog and stays on the screen.
 * StickerBackClickListener is the variant that also leaves.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerCloseClickListener implements View.OnClickListener{
    final StickerFragment fragment;

    public StickerCloseClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StickerFragment.getExitDialog(fragment).dismiss();
    }
}
