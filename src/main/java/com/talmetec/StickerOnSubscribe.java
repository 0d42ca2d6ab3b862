package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class StickerOnSubscribe implements Observable.OnSubscribe<List<StickerItem>> {
    StickerOnSubscribe() {
    }

    @Override
    public void call(Subscriber<? super List<StickerItem>> subscriber) {
        subscriber.onNext(StickerUtils.loadStickers());
    }
}
