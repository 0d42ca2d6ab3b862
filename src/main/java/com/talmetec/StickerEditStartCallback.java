/*
 * Trigger callback that shows the sticker fragment's bottom bar when fired.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerEditStartCallback implements StickerEditStartCallback2{
    final StickerFragment fragment;

    public StickerEditStartCallback(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTrigger() {
        StickerFragment.showBottomBar(fragment);
    }
}
