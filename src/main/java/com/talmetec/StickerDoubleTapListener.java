/*
 * Sticker view listener that acts only on double taps. A double-tapped TextSticker has its text
 * loaded into the fragment's text editor, which is then shown. Other sticker types and the
 * remaining operation callbacks do nothing.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.sticker.StickerView.OnStickerOperationListener;

public class StickerDoubleTapListener implements OnStickerOperationListener{
    final StickerFragment fragment;

    public StickerDoubleTapListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            String text = ((TextSticker) sticker).getText();
            StickerFragment.getTextEditor(fragment).setInputText(text);
            // The input is set before showing, so the editor opens already holding the sticker's
            // current text.
            StickerFragment.getTextEditor(fragment).showAt(false);
        }
    }

    @Override
    public void onStickerClicked(Sticker sticker) { }

    @Override
    public void onStickerDeleted(Sticker sticker) { }

    @Override
    public void onStickerDragFinished(Sticker sticker) { }

    @Override
    public void onStickerFlipped(Sticker sticker) { }

    @Override
    public void onStickerZoomFinished(Sticker sticker) { }
}
