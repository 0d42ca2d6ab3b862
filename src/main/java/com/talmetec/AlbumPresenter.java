package com.talmetec;

import rx.Subscription;

public class AlbumPresenter extends BasePresenter<AlbumView>{

    private PhoneAlbumLoader albumLoader = new PhoneAlbumLoader();

    private Subscription subscription;

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void loadAlbums() {
        if (view != null) {
            view.showLoading();

            subscription = RxFileLoader
                    .create(albumLoader.getAlbums())
                    .subscribeOn(BackgroundScheduler.get())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new AlbumLoadSubscriber(this), new AlbumErrorSubscriber(this),
                            new AlbumCompleteSubscriber(this));
        }
    }
}
