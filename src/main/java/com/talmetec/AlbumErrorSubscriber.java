package com.talmetec;

class AlbumErrorSubscriber implements ValueAction<Throwable> {
    final AlbumPresenter presenter;

    AlbumErrorSubscriber(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
presenter.view.hideLoading();
    }
}
