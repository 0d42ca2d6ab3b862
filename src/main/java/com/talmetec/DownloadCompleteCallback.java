package com.talmetec;

class DownloadCompleteCallback implements CompleteAction {
    final DownloadPresenter presenter;

    DownloadCompleteCallback(DownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.hideLoading();
    }
}
