/*
 * Subscriber that turns the download stream's events into calls on the presenter's view:
 * showDownloaded for the text, showError for a failure and showLoading on completion.
 */
package com.talmetec;

import rx.Subscriber;

class DownloadSubscriber extends Subscriber<String> {
    final DownloadPresenter presenter;

    DownloadSubscriber(DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.showLoading();
    }

    @Override
    public void onNext(String s) {
        presenter.view.showDownloaded(s);
    }

    @Override
    public void onError(Throwable e) {
        // The message is the fixed text that DownloadObservable passes to onError.
        presenter.view.showError(e.getMessage());
    }
}
