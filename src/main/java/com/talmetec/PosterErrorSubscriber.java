/*
 * Error action for the poster load that ignores the throwable and only hides the presenter view's
 * loading indicator.
 */
package com.talmetec;

import rx.functions.Action1;

class PosterErrorSubscriber implements Action1<Throwable> {
    final PosterPresenter presenter;

    PosterErrorSubscriber(PosterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
presenter.view.hideLoading();
    }
}
