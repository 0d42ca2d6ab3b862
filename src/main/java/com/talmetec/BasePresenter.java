/*
 * Holds a presenter's view between attachView and detachView, which sets it back to null.
 */
package com.talmetec;

public abstract class BasePresenter<MVPView extends MvpView> {
    protected MVPView view;

    public void attachView(MVPView mvpView) {
        this.view = mvpView;
    }

    public void detachView() {
        this.view = null;
    }
}
