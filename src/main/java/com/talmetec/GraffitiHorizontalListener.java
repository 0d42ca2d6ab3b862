/*
 * Passes the three alignment flags, in right, centered, left order, to the fragment's graffiti
 * horizontal group through updateClickable.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class GraffitiHorizontalListener implements GraffitiHorizontalCallback{
    final StickerFragment fragment;

    public GraffitiHorizontalListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(boolean isRightAligned, boolean isCentered, boolean isLeftAligned) {
        fragment.graffitiHorizontalGroup.updateClickable(isRightAligned, isCentered, isLeftAligned);
    }
}
