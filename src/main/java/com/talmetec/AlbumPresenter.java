/*
 * Loads the phone's albums off the main thread for the attached view. loadAlbums shows a loading
 * state, runs the loader's getAlbums on the IO scheduler, and hands results, errors and completion
 * to three subscriber objects on the main thread. detachView cancels pending work.
 */
package com.talmetec;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        // With no attached view nothing is loaded and the previous subscription is kept.
        if (view != null) {
            view.showLoading();

            subscription = Observable
                    .fromCallable(albumLoader::getAlbums)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AlbumLoadSubscriber(this), new AlbumErrorSubscriber(this),
                            new AlbumCompleteSubscriber(this));
        }
    }
}
