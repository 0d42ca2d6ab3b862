/*
 * Forwards InMobi interstitial events to the wrapped loader callback, with the
 * InMobiInterstitialAd as the source. onAdReceived is ignored and only onAdLoadSucceeded reports
 * the load, so success is reported once per load.
 */
package com.talmetec;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

class InMobiInterstitialListener implements InMobiInterstitial.InterstitialAdListener2{

    final AdCallback<AdLoaderBase> listener;
    final InMobiInterstitialAd adapter;

    InMobiInterstitialListener(InMobiInterstitialAd adapter, AdCallback<AdLoaderBase> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // Failures use code 1 and carry the request status as the tag.
        listener.onError(adapter, 1,
                inMobiAdRequestStatus.getMessage(), inMobiAdRequestStatus);
    }

    /**
     * The will-display notice produces no callback; only the actual display below is reported.
     */
    @Override
    public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
        
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
        listener.onAdDisplayed(adapter);
    }

    /**
     * A failed display is not passed on to the callback.
     */
    @Override
    public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
    }

    @Override
    public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
        listener.onAdDismissed(adapter);
    }

    @Override
    public void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
        // Interactions are reported as clicks.
        listener.onAdClicked(adapter);
    }
    
    @Override
    public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
        listener.onAdLeftApplication(adapter);
    }
    
    /**
     * Reward actions are ignored for interstitials.
     */
    @Override
    public void onAdRewardActionCompleted(InMobiInterstitial inter, Map<Object, Object> map) {
    }
}
