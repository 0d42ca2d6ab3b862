/*
 * Text-tool actions for the sticker fragment. Clearing shows the bottom bar and adds an empty text
 * sticker with the background flag on. Font opens the filter helper, and color opens the text
 * helper.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerOperationListener2 implements StickerOperationCallback {
    final StickerFragment fragment;

    public StickerOperationListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextCleared() {
        StickerFragment.showBottomBar(fragment);
        fragment.overlayView.addTextSticker("", true);
    }

    @Override
    public void onFontSelect() {
        StickerFragment.getFilterHelper(fragment).show();
    }

    @Override
    public void onColorSelect() {
        StickerFragment.getTextHelper(fragment).show();
    }
}
