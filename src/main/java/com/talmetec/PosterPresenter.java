package com.talmetec;

import rx.Subscription;

public class PosterPresenter extends BasePresenter<PosterView>{

    private PosterLoader posterLoader = new PosterLoader();

    private Subscription subscription;

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void loadPosters() {
       if (view != null) {
           view.showLoading();

           subscription = RxFileLoader
                   .create(posterLoader.loadPosters("poster"))
                   .subscribeOn(BackgroundScheduler.get())
                   .observeOn(MainThreadScheduler.get())
                   .subscribe(new PosterLoadSubscriber(this), new PosterErrorSubscriber(this),
                           new PosterCompleteSubscriber(this));
       }
    }
}
