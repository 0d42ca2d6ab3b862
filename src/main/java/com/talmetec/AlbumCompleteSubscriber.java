/*
 * Completion action for the album load that hides the presenter view's loading indicator when the
 * stream finishes.
 */
package com.talmetec;

import rx.functions.Action0;


class AlbumCompleteSubscriber implements Action0 {
    final AlbumPresenter presenter;

    AlbumCompleteSubscriber(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
presenter.view.hideLoading();
    }
}
