package com.talmetec;

class AlbumCompleteSubscriber implements CompleteAction {
    final AlbumPresenter presenter;

    AlbumCompleteSubscriber(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
presenter.view.hideLoading();
    }
}
