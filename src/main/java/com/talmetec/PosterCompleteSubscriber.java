/*
 * Completion action for the poster load that hides the presenter view's loading indicator when the
 * stream finishes.
 */
package com.talmetec;

import rx.functions.Action0;


class PosterCompleteSubscriber implements Action0 {
    final PosterPresenter presenter;

    PosterCompleteSubscriber(PosterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
presenter.view.hideLoading();
    }
}
