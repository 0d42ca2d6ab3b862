package com.talmetec;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans every event out to the listeners it holds. With a request tracker, only the first
 * final event (loaded or failed) of a load is handed on, and it stops the tracker's timeout.
 */
public class AdCallbackWrapper<T> implements AdCallback<T> {
    final CopyOnWriteArrayList<AdCallback> callbacks = new CopyOnWriteArrayList<>();
    final AdRequestTracker requestTracker;

    public AdCallbackWrapper() {
        this.requestTracker = null;
    }

    public AdCallbackWrapper(AdCallback callback, AdTracker tracker) {
        this.requestTracker = null;
        addCallback(callback);
        addCallback(tracker);
    }

    public AdCallbackWrapper(AdRequestTracker requestTracker, AdTracker tracker, AdCallback callback) {
        this.requestTracker = requestTracker;
        addCallback(tracker);
        addCallback(callback);
    }

    public void addCallback(AdCallback callback) {
        if (callback != null && callback != this) {
            callbacks.add(callback);
        }
    }

    private boolean finish() {
        return requestTracker == null || requestTracker.finish();
    }

    @Override
    public void onChanged(AdCallback<T> listener) {
        addCallback(listener);
    }

    @Override
    public void onLoaded(T ad) {
        if (!finish()) return;
        for (AdCallback cb : callbacks) cb.onLoaded(ad);
    }

    @Override
    public void onAdLoaded(T ad) {
        if (!finish()) return;
        for (AdCallback cb : callbacks) cb.onAdLoaded(ad);
    }

    @Override
    public void onLoadStarted(T ad) {
        for (AdCallback cb : callbacks) cb.onLoadStarted(ad);
    }

    @Override
    public void onLoading(T ad) {
        for (AdCallback cb : callbacks) cb.onLoading(ad);
    }

    @Override
    public void start(T ad) {
        for (AdCallback cb : callbacks) cb.start(ad);
    }

    @Override
    public void onClicked(T ad) {
        for (AdCallback cb : callbacks) cb.onClicked(ad);
    }

    @Override
    public void onAdClicked(T ad) {
        for (AdCallback cb : callbacks) cb.onAdClicked(ad);
    }

    @Override
    public void onClosed(T ad) {
        for (AdCallback cb : callbacks) cb.onClosed(ad);
    }

    @Override
    public void onDismissed(T ad) {
        for (AdCallback cb : callbacks) cb.onDismissed(ad);
    }

    @Override
    public void onAdDismissed(T ad) {
        for (AdCallback cb : callbacks) cb.onAdDismissed(ad);
    }

    @Override
    public void onShowing(T ad) {
        for (AdCallback cb : callbacks) cb.onShowing(ad);
    }

    @Override
    public void onAdDisplayed(T ad) {
        for (AdCallback cb : callbacks) cb.onAdDisplayed(ad);
    }

    @Override
    public void onShown(T ad) {
        for (AdCallback cb : callbacks) cb.onShown(ad);
    }

    @Override
    public void onOpened(T ad) {
        for (AdCallback cb : callbacks) cb.onOpened(ad);
    }

    @Override
    public void onAdOpened(T ad) {
        for (AdCallback cb : callbacks) cb.onAdOpened(ad);
    }

    @Override
    public void onImpression(T ad) {
        for (AdCallback cb : callbacks) cb.onImpression(ad);
    }

    @Override
    public void onAdImpression(T ad) {
        for (AdCallback cb : callbacks) cb.onAdImpression(ad);
    }

    @Override
    public void onLeftApplication(T ad) {
        for (AdCallback cb : callbacks) cb.onLeftApplication(ad);
    }

    @Override
    public void onLeftApp(T ad) {
        for (AdCallback cb : callbacks) cb.onLeftApp(ad);
    }

    @Override
    public void onAdLeftApplication(T ad) {
        for (AdCallback cb : callbacks) cb.onAdLeftApplication(ad);
    }

    @Override
    public void onRefreshed(T ad) {
        for (AdCallback cb : callbacks) cb.onRefreshed(ad);
    }

    @Override
    public void onAdRefreshed(T ad) {
        for (AdCallback cb : callbacks) cb.onAdRefreshed(ad);
    }

    @Override
    public void onReady(T ad) {
        for (AdCallback cb : callbacks) cb.onReady(ad);
    }

    @Override
    public void onAdReady(T ad) {
        for (AdCallback cb : callbacks) cb.onAdReady(ad);
    }

    @Override
    public void onCompleted(T ad) {
        for (AdCallback cb : callbacks) cb.onCompleted(ad);
    }

    @Override
    public void onAdCompleted(T ad) {
        for (AdCallback cb : callbacks) cb.onAdCompleted(ad);
    }

    @Override
    public void onCancelled(T ad) {
        for (AdCallback cb : callbacks) cb.onCancelled(ad);
    }

    @Override
    public void onExpired(T ad) {
        for (AdCallback cb : callbacks) cb.onExpired(ad);
    }

    @Override
    public void onChanged(T ad) {
        for (AdCallback cb : callbacks) cb.onChanged(ad);
    }

    @Override
    public void onError(T ad, int code, String message, Object extras) {
        if (!finish()) return;
        for (AdCallback cb : callbacks) cb.onError(ad, code, message, extras);
    }

    @Override
    public void onFailed(T ad, int code, String message, Object extras) {
        if (!finish()) return;
        for (AdCallback cb : callbacks) cb.onFailed(ad, code, message, extras);
    }

    @Override
    public void onLoadFailed(T ad, int code, String message, Object extras) {
        if (!finish()) return;
        for (AdCallback cb : callbacks) cb.onLoadFailed(ad, code, message, extras);
    }

    @Override
    public void onReward(T ad, AdError2 detail) {
        for (AdCallback cb : callbacks) cb.onReward(ad, detail);
    }

    @Override
    public void onRewarded(T ad, AdError2 detail) {
        for (AdCallback cb : callbacks) cb.onRewarded(ad, detail);
    }

    @Override
    public void onErrorDetail(T ad, AdError2 detail) {
        for (AdCallback cb : callbacks) cb.onErrorDetail(ad, detail);
    }
}
