package com.talmetec;

import rx.Subscription;

import java.util.Map;

public class DownloadPresenter {

    private Subscription subscription;

    DownloadView view;

    public void detachView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        this.view = null;
    }

    public void attachView(DownloadView view) {
        this.view = view;
    }

    public void download(String url) {
        download(url, null);
    }

    public void download(String url, Map<String, String> params) {

        subscription = RxFileLoader.create(new DownloadObservable(this, url, params))
                .subscribeOn(BackgroundScheduler.get())
                .subscribeOn(MainThreadScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .doOnTerminate(new DownloadCompleteCallback(this))
                .subscribe(new DownloadSubscriber(this));
    }
}
