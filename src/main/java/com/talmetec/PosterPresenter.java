/*
 * Loads posters for the "poster" argument off the main thread for the attached view. loadPosters
 * shows loading, runs PosterLoader on the IO scheduler, and passes results, errors and completion
 * to subscriber objects on the main thread. detachView unsubscribes.
 */
package com.talmetec;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PosterPresenter extends BasePresenter<PosterView>{

    private PosterLoader posterLoader = new PosterLoader();

    private Subscription subscription;

    @Override
    public void detachView() {
        super.detachView();
        // Only null is checked, so unsubscribe also runs on an already finished subscription.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void loadPosters() {
       if (view != null) {
           view.showLoading();

           subscription = Observable
                   .fromCallable(() -> posterLoader.loadPosters("poster"))
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new PosterLoadSubscriber(this), new PosterErrorSubscriber(this),
                           new PosterCompleteSubscriber(this));
       }
    }
}
