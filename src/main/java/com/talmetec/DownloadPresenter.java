/*
 * Fetches a URL as text through DownloadObservable on the io scheduler and reports to a
 * DownloadView on the main thread. It keeps one subscription, and detachView cancels it if it is
 * still live and then clears the view.
 */
package com.talmetec;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        // Same as the two-argument form, with no extra headers.
        download(url, null);
    }

    public void download(String url, Map<String, String> params) {

        // In RxJava 1 the subscribeOn nearest the source decides, so the request runs on an io
        // thread. Each call overwrites the subscription field, so detachView cancels only the
        // latest download.
        subscription = Observable.create(new DownloadObservable(this, url, params))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new DownloadCompleteCallback(this))
                .subscribe(new DownloadSubscriber(this));
    }
}
