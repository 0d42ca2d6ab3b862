/*
 * Maps InMobi banner events onto the wrapped BannerAd callback, passing the InMobiBannerAd adapter
 * in place of the SDK banner object.
 */
package com.talmetec;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

class InMobiBannerListener implements InMobiBanner.BannerAdListener{

    final AdCallback<BannerAd> listener;
    final InMobiBannerAd adapter;

    InMobiBannerListener(InMobiBannerAd adapter, AdCallback<BannerAd> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // Load failures use code 1 and pass the request status as the tag, so the receiver can
        // inspect the SDK's status object.
        listener.onError(adapter, 1,
                inMobiAdRequestStatus.getMessage(), inMobiAdRequestStatus);
    }

    @Override
    public void onAdDisplayed(InMobiBanner inMobiBanner) {
        listener.onAdDisplayed(adapter);
    }

    @Override
    public void onAdDismissed(InMobiBanner inMobiBanner) {
        listener.onAdDismissed(adapter);
    }

    @Override
    public void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        // Any interaction with the banner is reported as a click; the interaction map is not
        // forwarded.
        listener.onAdClicked(adapter);
    }

    @Override
    public void onUserLeftApplication(InMobiBanner inMobiBanner) {
        listener.onAdLeftApplication(adapter);
    }

    /**
     * Reward actions produce no callback for banners.
     */
    @Override
    public void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> map) {
    }
}
