package com.talmetec;

/**
 * Listener of an ad's life: load, show, click, close, reward, failure.
 * Every method has a default because implementers override different sets; the synonyms used by the
 * adapters (onAdLoaded, onFailed, onLoadFailed, onDismissed, ...) hand on to one canonical method each.
 */
public interface AdCallback<T> {
    default void onLoaded(T ad) {}
    default void onAdLoaded(T ad) { onLoaded(ad); }
    default void onLoadStarted(T ad) {}
    default void onLoading(T ad) { onLoadStarted(ad); }
    default void start(T ad) { onLoadStarted(ad); }
    default void onClicked(T ad) {}
    default void onAdClicked(T ad) { onClicked(ad); }
    default void onClosed(T ad) {}
    default void onDismissed(T ad) { onClosed(ad); }
    default void onAdDismissed(T ad) { onClosed(ad); }
    default void onShowing(T ad) {}
    default void onAdDisplayed(T ad) { onShowing(ad); }
    default void onShown(T ad) { onShowing(ad); }
    default void onOpened(T ad) { onShowing(ad); }
    default void onAdOpened(T ad) { onShowing(ad); }
    default void onImpression(T ad) {}
    default void onAdImpression(T ad) { onImpression(ad); }
    default void onLeftApplication(T ad) {}
    default void onLeftApp(T ad) { onLeftApplication(ad); }
    default void onAdLeftApplication(T ad) { onLeftApplication(ad); }
    default void onRefreshed(T ad) {}
    default void onAdRefreshed(T ad) { onRefreshed(ad); }
    default void onReady(T ad) {}
    default void onAdReady(T ad) { onReady(ad); }
    default void onCompleted(T ad) {}
    default void onAdCompleted(T ad) { onCompleted(ad); }
    default void onCancelled(T ad) {}
    default void onExpired(T ad) {}
    default void onChanged(T ad) {}
    default void onError(T ad, int code, String message, Object extras) {}
    default void onFailed(T ad, int code, String message, Object extras) { onError(ad, code, message, extras); }
    default void onLoadFailed(T ad, int code, String message, Object extras) { onError(ad, code, message, extras); }
    default void onReward(T ad, AdError2 detail) {}
    default void onRewarded(T ad, AdError2 detail) { onReward(ad, detail); }
    default void onErrorDetail(T ad, AdError2 detail) {}

    /**
     * Adds a listener that follows the same load (used by loaders to park a fallback listener).
     */
    default void onChanged(AdCallback<T> listener) {}
}
