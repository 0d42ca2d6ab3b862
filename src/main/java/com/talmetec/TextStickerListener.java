/*
 * Creates a text sticker from the editor's send action, then hides the keyboard and dismisses the
 * editor.
 */
package com.talmetec;

import android.text.TextUtils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class TextStickerListener implements OnSendListener{
    final StickerFragment fragment;

    public TextStickerListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String text, boolean isBg) {
        // TextUtils.isEmpty is true for both null and "", so either one is replaced by the default
        // string resource.
        if (TextUtils.isEmpty(text)) {
            text = fragment.getString(R.string.ex);
        }
        fragment.overlayView.addTextSticker(text, isBg);
        StickerFragment.getTextEditor(fragment).hideKeyboard();
        StickerFragment.getTextEditor(fragment).dismiss();
    }
}
