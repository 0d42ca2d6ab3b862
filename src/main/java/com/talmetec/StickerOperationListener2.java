package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerOperationListener2 implements StickerOperationCallback {
    final StickerFragment fragment;

    public StickerOperationListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerAdded() {
        StickerFragment.showBottomBar(fragment);
        fragment.overlayView.addText("",true);
    }

    @Override
    public void onStickerUndo() {
        StickerFragment.getFilterHelper(fragment).show();
    }

    @Override
    public void onStickerRedo() {
        StickerFragment.getTextHelper(fragment).show();
    }
}
