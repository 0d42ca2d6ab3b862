/*
 * Relays Google interstitial events to the wrapped callback, always passing the owning
 * AdMobInterstitialAd.
 */
package com.talmetec;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards interstitial ad state changes to the ad callback.
 */
class AdMobInterstitialListener extends AdListener {

    final RemoteConfig2 settings;
    final AdTracker tracker;
    final AdMobInterstitialAd owner;
    final AdCallback callback;

    AdMobInterstitialListener(AdMobInterstitialAd owner, RemoteConfig2 rc, AdTracker tracker, AdCallback callback) {
        this.owner = owner;
        this.settings = rc;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        callback.onClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        // Failure is reported with code 1, the SDK error's name from AdMobUtils and the raw SDK
        // code.
        callback.onFailed(owner, 1, AdMobUtils.errorCodeName(errCode), errCode);
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is reported as a click followed by a leave-application event, in that
        // order.
        callback.onClicked(owner);
        callback.onLeftApplication(owner);
    }

    @Override
    public void onAdLoaded() {
        // adData is built from the owner's stored interstitial and the remote config. It is then
        // recorded under the prefix, an underscore and the adapter name before onLoaded fires.
        owner.adData = AdMobUtils.loadAdFromInterstitial(owner.interstitialAd, settings);
        AdUtils.recordAdData(tracker, AdConstants.AD_DATA_KEY_PREFIX + "_" + AdUtils.getAdapterName(owner), owner.adData);
        callback.onLoaded(owner);
    }

    @Override
    public void onAdOpened() {
        callback.onOpened(owner);
    }
}
