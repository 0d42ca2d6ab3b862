/*
 * Adds the selected sticker text to the overlay, showing the bottom bar first and hiding the
 * sticker helper afterwards. Nothing happens while the overlay view is null.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class TextInputListener2 implements OnStickerSelectedListener {
    final StickerFragment fragment;

    public TextInputListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerSelected(String text) {
        if (null != fragment.overlayView) {
            StickerFragment.showBottomBar(fragment);
            fragment.overlayView.addSticker(text);
            StickerFragment.getStickerHelper(fragment).hide();
        }
    }
}
