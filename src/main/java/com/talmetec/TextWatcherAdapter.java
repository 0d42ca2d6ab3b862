/*
 * Mirrors an edit box into the overlay. Each change adds a text sticker from the whole current
 * text, with false as the second argument. beforeTextChanged records an analytics hit, and
 * afterTextChanged does nothing.
 */
package com.talmetec;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarerix.camera.fragment.CameraFragment;

public class TextWatcherAdapter implements TextWatcher {
    final CameraFragment fragment;

    public TextWatcherAdapter(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditAnalytics.recordTextChange();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        fragment.overlayView.addTextSticker(charSequence.toString(), false);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
