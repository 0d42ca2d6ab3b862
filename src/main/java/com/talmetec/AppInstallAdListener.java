/*
 * Receives a loaded Google app install ad for a NativeAdProvider and hands it on to the wrapped
 * callback.
 */
package com.talmetec;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final NativeAdProvider owner;
    final RemoteConfig2 settings;
    final AdTracker tracker;
    final AdCallback callback;

    AppInstallAdListener(NativeAdProvider owner, RemoteConfig2 rc, AdTracker tracker, AdCallback callback) {
        this.owner = owner;
        this.settings = rc;
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        // nativeAd must be set first because bindAdData parses it, together with the remote
        // config, into adData. That data is then recorded under the prefixed adapter key before
        // onLoaded fires.
        owner.nativeAd = nativeAppInstallAd;
        owner.bindAdData(settings);
        AdUtils.recordAdData(tracker, AdConstants.AD_DATA_KEY_PREFIX + "_" + AdUtils.getAdapterName(owner), owner.adData);
        callback.onLoaded(owner);
    }

}
