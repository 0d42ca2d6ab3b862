/*
 * Error action for the album load that ignores the throwable and only hides the presenter view's
 * loading indicator.
 */
package com.talmetec;

import rx.functions.Action1;

class AlbumErrorSubscriber implements Action1<Throwable> {
    final AlbumPresenter presenter;

    AlbumErrorSubscriber(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
presenter.view.hideLoading();
    }
}
