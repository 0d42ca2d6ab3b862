/*
 * Implements AdSdk's interstitial listener, keeping the owning AdSdkInterstitial and the wrapped
 * callback that its load created.
 */
package com.talmetec;

import com.sdk.ad.Iface.InterstitialAdListener;

class AdSdkInterstitialListener implements InterstitialAdListener {
    final AdSdkInterstitial owner;
    final AdCallback callback;

    AdSdkInterstitialListener(AdSdkInterstitial owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
