/*
 * Translates Facebook rewarded-video SDK events into calls on the wrapped AdCallback, passing the
 * adapter rather than the SDK's Ad object in every call.
 */
package com.talmetec;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookRewardedVideoListener implements RewardedVideoAdListener{

    final AdCallback<AdAdapterBase> listener;
    final FacebookRewardedVideoAd adapter;

    FacebookRewardedVideoListener(FacebookRewardedVideoAd adapter, AdCallback<AdAdapterBase> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Load errors use code 1, the SDK's message, and the AdError itself as the tag.
        listener.onError(adapter, 1, error.getErrorMessage(), error);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked(adapter);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // The impression log, not the load, is what counts as displayed.
        listener.onAdDisplayed(adapter);
    }

    @Override
    public void onRewardedVideoClosed() {
        listener.onAdDismissed(adapter);
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Video completion triggers the reward, with an object that keeps a reference to this
        // listener.
        listener.onReward(adapter, new RewardGrantedCallback(this));
    }
    
    
}
