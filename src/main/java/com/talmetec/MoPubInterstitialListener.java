/*
 * Relays MoPub interstitial events to the wrapped AdCallback, with the MoPubInterstitialAdapter as
 * the ad in each call. Loaded, shown, clicked and dismissed map one to one. A failure calls
 * onFailed with code 1, the describeError text and the raw MoPubErrorCode. Unlike the LoopMe
 * listeners, this one forwards the shown event.
 */
package com.talmetec;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    final MoPubInterstitialAdapter owner;
    final AdCallback callback;

    MoPubInterstitialListener(MoPubInterstitialAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        callback.onLoaded(owner);
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        callback.onFailed(owner, 1, MoPubErrors.describeError(errorCode), errorCode);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        callback.onShown(owner);
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        callback.onClicked(owner);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        callback.onDismissed(owner);
    }
}
