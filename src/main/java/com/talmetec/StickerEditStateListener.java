/*
 * Shows the sticker fragment's bottom bar as soon as sticker editing starts, the same thing
 * StickerEditStartCallback does on its trigger.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.sticker.OnStickerEditStateChangeListener;

public class StickerEditStateListener implements OnStickerEditStateChangeListener{
    final StickerFragment fragment;

    public StickerEditStateListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartEdit() {
        StickerFragment.showBottomBar(fragment);
    }
}
