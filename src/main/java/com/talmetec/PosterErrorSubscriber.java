package com.talmetec;

class PosterErrorSubscriber implements ValueAction<Throwable> {
    final PosterPresenter presenter;

    PosterErrorSubscriber(PosterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
presenter.view.hideLoading();
    }
}
