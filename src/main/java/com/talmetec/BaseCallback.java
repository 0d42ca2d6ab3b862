package com.talmetec;

/**
 * Callback for the screens: a load's result arrives in {@link #onResult}, a click in
 * {@link #handleEvent}, a failure in {@link #dispatchEvent}.
 */
public class BaseCallback<T> implements AdCallback<T> {

    @Override
    public void onLoaded(T ad) {
        onResult(ad);
    }

    @Override
    public void onClicked(T ad) {
        handleEvent(ad);
    }

    @Override
    public void onError(T ad, int code, String message, Object extras) {
        dispatchEvent(ad, code, message, extras);
    }

    public void onResult(Object ad) {
    }

    public void handleEvent(Object ad) {
    }

    public void dispatchEvent(Object ad, int code, String message, Object extras) {
    }
}
