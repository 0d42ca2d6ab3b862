/*
 * Relays Mobfox interstitial load, failure, click and close events to the wrapped AdCallback with
 * the adapter as the ad. A close becomes onDismissed, and a failure becomes code 1 with
 * ERROR_UNKNOWN and no error object.
 */
package com.talmetec;

import com.mobfox.sdk.interstitialads.InterstitialAdListener;

class MobfoxInterstitialListener implements InterstitialAdListener {
    final MobfoxInterstitialAdapter owner;
    final AdCallback callback;

    MobfoxInterstitialListener(MobfoxInterstitialAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded() {
        callback.onLoaded(owner);
    }

    @Override
    public void onInterstitialFailed() {
        callback.onFailed(owner, 1, AdConstants.ERROR_UNKNOWN, null);
    }

    @Override
    public void onInterstitialClicked() {
        callback.onClicked(owner);
    }

    @Override
    public void onInterstitialClosed() {
        callback.onDismissed(owner);
    }
}
