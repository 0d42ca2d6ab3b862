/*
 * Handles a font pick in three steps: hides the text tool, applies the chosen font file to the
 * overlay's text stickers, then hides the photo processor panel.
 */
package com.talmetec;

import com.drarerix.camera.beans.FontTypeface;
import com.drarerix.camera.fragment.CameraFragment;

public class FontSelectListener implements OnFontItemClickListener {
    final CameraFragment fragment;

    public FontSelectListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFontClick(FontTypeface fontTypeface, int i) {
        CameraFragment.getTextTool(fragment).hide();
        // A null font skips only the typeface change; both panels are still hidden.
        if (fontTypeface != null) {
            fragment.overlayView.setTextStickerTypeface(fontTypeface.getFontFileName());
        }
        CameraFragment.getPhotoProcessor(fragment).hide();
    }

}
