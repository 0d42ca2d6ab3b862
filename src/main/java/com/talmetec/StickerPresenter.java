/*
 * Starts an asynchronous sticker load whose callback delivers the results to the attached
 * StickerView2.
 */
package com.talmetec;

public class StickerPresenter extends BasePresenter<StickerView2> {

    @Override
    public void attachView(StickerView2 mvpView) {
        super.attachView(mvpView);
    }

    public void loadStickers() {
        StickerUtils.loadStickersAsync(new StickerLoadCallback(this));
    }
}
