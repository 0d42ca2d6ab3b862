/*
 * Termination action used through doOnTerminate, so it hides the loading indicator before the
 * subscriber's completion or error callback runs.
 */
package com.talmetec;

import rx.functions.Action0;


class DownloadCompleteCallback implements Action0 {
    final DownloadPresenter presenter;

    DownloadCompleteCallback(DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.hideLoading();
    }
}
