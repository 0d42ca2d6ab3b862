package com.talmetec;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

/** Live update of the handled text sticker while typing (StickerFragment's TextWatcherAdapter). */
public class TextEditorCallback implements TextWatcher {
    final StickerFragment fragment;

    public TextEditorCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.overlayView.addTextSticker(s.toString(), false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
