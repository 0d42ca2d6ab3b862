/*
 * When text is sent, adds it as a text sticker on the overlay, then dismisses the input and resets
 * its text to empty.
 */
package com.talmetec;

import android.text.TextUtils;

import com.drarerix.camera.fragment.CameraFragment;

public class TextInputListener implements OnSendListener {
    final CameraFragment fragment;

    public TextInputListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String text, boolean isKeycode) {
        String defaultText = text;
        // Null or empty input falls back to a string resource, so the sticker is never added
        // blank.
        if (TextUtils.isEmpty(text)) {
            defaultText = fragment.getActivity().getString(com.aisa.beauty.selfie.camera.R.string.ex);
        }
        fragment.overlayView.addTextSticker(defaultText, isKeycode);
        CameraFragment.getDataManager(fragment).dismiss();
        CameraFragment.getDataManager(fragment).setInputText("");
    }

}
