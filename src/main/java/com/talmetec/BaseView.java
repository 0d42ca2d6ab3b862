/*
 * View contract that adds show and hide calls for a loading indicator to the marker view type.
 */
package com.talmetec;

public interface BaseView extends MvpView {
    void showLoading();

    void hideLoading();
}
