package com.talmetec;

import com.google.android.gms.ads.AdListener;

/**
 * Lifecycle events for native loads; a loaded ad is reported by the format listeners, not here.
 */
class NativeAdLoaderListener extends AdListener {
    final NativeAdProvider owner;
    final AdCallback callback;

    NativeAdLoaderListener(NativeAdProvider owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Called when the user returns to the app after closing the ad.
     */
    @Override
    public void onAdClosed() {
        callback.onClosed(owner);
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void onAdFailedToLoad(int errCode) {
        // Type 1 failure, with the SDK code given both as its name and as the raw number.
        callback.onFailed(owner, 1, AdMobUtils.errorCodeName(errCode), Integer.valueOf(errCode));
    }

    /**
     * Called when an ad request loaded an ad.
     */
    @Override
    public void onAdLoaded() {
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onAdOpened() {
        // Unlike the interstitial listener, opening the overlay counts as the click here.
        callback.onClicked(owner);
    }

    /**
     * Called when the ad makes the user leave the application.
     */
    @Override
    public void onAdLeftApplication() {
        callback.onLeftApplication(owner);
    }
}
