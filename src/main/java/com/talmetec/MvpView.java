/*
 * Marker interface with no methods that bounds the view type of BasePresenter.
 */
package com.talmetec;

public interface MvpView {
}
