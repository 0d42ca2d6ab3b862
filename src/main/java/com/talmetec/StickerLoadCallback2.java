package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

import rx.Observer;

import w.umo.app.CameraApplication;

final class StickerLoadCallback2 implements Observer<List<StickerItem>> {
    final StickerLoadListener listener;

    StickerLoadCallback2(StickerLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(List<StickerItem> list) {
        StickerUtils.sortByOrder(CameraApplication.getInstance(), list);
        listener.onStickersLoaded(list);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
