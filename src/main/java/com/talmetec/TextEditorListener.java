/*
 * Connects the text sticker editor's actions to the camera fragment. Clearing adds an empty text
 * sticker. Choosing font or color first logs an event, then shows the photo processor or the text
 * tool, respectively.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class TextEditorListener implements StickerOperationCallback {
    final CameraFragment fragment;

    public TextEditorListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextCleared() {
        fragment.overlayView.addTextSticker("", true);
    }

    @Override
    public void onFontSelect() {
        EventTracker.getInstance().logEvent("editor_text_font", "");
        CameraFragment.getPhotoProcessor(fragment).show();
    }

    @Override
    public void onColorSelect() {
        EventTracker.getInstance().logEvent("editor_text_color", "");
        CameraFragment.getTextTool(fragment).show();
    }

}
