/*
 * On a font size pick, sets the overlay's graffiti size from the item and hides the graffiti
 * panel. A null item changes nothing and leaves the panel open.
 */
package com.talmetec;

import com.drarerix.camera.beans.GraffitiFontSize;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class GraffitiFontSizeListener implements FontSizeCallback {
    final StickerFragment fragment;

    public GraffitiFontSizeListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFontSizeChanged(GraffitiFontSize graffitiFontSize, int position) {
        if (null != graffitiFontSize) {
            fragment.overlayView.setGraffitiFontSize(graffitiFontSize.getFontSize());
            StickerFragment.getGraffitiPanel(fragment).hide();
        }
    }
}
