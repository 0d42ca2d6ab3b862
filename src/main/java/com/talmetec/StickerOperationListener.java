/*
 * Sticker view listener that acts only on a double tap of a text sticker. It loads that sticker's
 * text into the fragment's text input and shows the input. The other sticker operations are
 * received but have empty bodies.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.sticker.StickerView;

public class StickerOperationListener implements StickerView.OnStickerOperationListener {
    final CameraFragment fragment;

    public StickerOperationListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerZoomFinished(Sticker currentSticker) {

    }

    @Override
    public void onStickerFlipped(Sticker currentSticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker currentSticker) {

    }

    @Override
    public void onStickerClicked(Sticker currentSticker) {

    }

    @Override
    public void onStickerDeleted(Sticker currentSticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker currentSticker) {
        // Only a TextSticker carries text to edit, so any other sticker type is ignored.
        if (currentSticker instanceof TextSticker) {
            String text = ((TextSticker) currentSticker).getText();
            CameraFragment.getDataManager(fragment).setInputText(text);
            CameraFragment.getDataManager(fragment).showAt(false);
        }
    }

}
