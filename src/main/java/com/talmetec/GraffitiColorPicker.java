/*
 * Passes the picked graffiti color type, the color and the x value to the overlay view, then hides
 * the graffiti helper.
 */
package com.talmetec;

import com.drarerix.camera.beans.GrafftiColorItem.GraffitiColorType;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class GraffitiColorPicker implements OnColorItemClickListener {
    final StickerFragment fragment;

    public GraffitiColorPicker(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorItemClick(GraffitiColorType type, int color, int x, int y) {
        fragment.overlayView.setGraffitiColor(type, color, x);
        StickerFragment.getGraffitiHelper(fragment).hide();
    }
}
