/*
 * Receives the stickers that StickerUtils loads, orders them with StickerUtils.sortByOrder and
 * shows them. It does nothing if the presenter's view was detached in the meantime.
 */
package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

import w.umo.app.CameraApplication;

class StickerLoadCallback implements StickerLoadListener {
    final StickerPresenter presenter;

    StickerLoadCallback(StickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStickersLoaded(List<StickerItem> list) {
        if (presenter.view != null) {
            StickerUtils.sortByOrder(CameraApplication.getInstance(), list);
            presenter.view.showStickers(list);
        }
    }

}
