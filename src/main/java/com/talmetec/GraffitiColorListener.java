/*
 * Applies a picked color to the text sticker, and shows the bottom bar when mAbv is gone. The text
 * helper is hidden last. Only the color argument is passed on.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.beans.GrafftiColorItem.GraffitiColorType;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class GraffitiColorListener implements OnColorItemClickListener {
    final StickerFragment fragment;

    public GraffitiColorListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorItemClick(GraffitiColorType type, int color, int x, int y) {
        fragment.overlayView.setTextStickerColor(color);
        if (fragment.mAbv.getVisibility() == View.GONE) {
            StickerFragment.showBottomBar(fragment);
        }
        StickerFragment.getTextHelper(fragment).hide();
    }
}
