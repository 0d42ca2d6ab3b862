/*
 * Handles a font pick. It always hides the text helper first. For a non-null typeface it applies
 * the font file to the text sticker, shows the bottom bar if mAbv is gone, and hides the filter
 * helper.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.beans.FontTypeface;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class FontSelectListener2 implements OnFontItemClickListener {
    final StickerFragment fragment;

    public FontSelectListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFontClick(FontTypeface typeface, int position) {
        StickerFragment.getTextHelper(fragment).hide();
        // A null typeface leaves everything unchanged except the text helper, which is already
        // hidden at that point.
        if (null != typeface) {
            fragment.overlayView.setTextStickerTypeface(typeface.getFontFileName());
            if (fragment.mAbv.getVisibility() == View.GONE) {
                StickerFragment.showBottomBar(fragment);
            }
            StickerFragment.getFilterHelper(fragment).hide();
        }
    }
}
