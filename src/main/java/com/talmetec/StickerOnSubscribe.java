package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

import rx.Subscriber;

final class StickerOnSubscribe implements OnSubscribe<List<StickerItem>> {
    StickerOnSubscribe() {
    }

    @Override
    public void subscribe(Subscriber<? super List<StickerItem>> subscriber) {
        subscriber.onNext(StickerUtils.loadStickers());
    }
}
