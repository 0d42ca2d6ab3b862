package com.talmetec;

class PosterCompleteSubscriber implements CompleteAction {
    final PosterPresenter presenter;

    PosterCompleteSubscriber(PosterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
presenter.view.hideLoading();
    }
}
