/*
 * Global rewarded-video listener installed once by IronSourceManager.initSdk. Every callback,
 * including availability changes and reward grants, has an empty body, so no SDK event reaches an
 * adapter through this class. Adapters read availability by calling isRewardedVideoAvailable.
 */
package com.talmetec;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource激励视频的全局监听
 * 
 */
final class IronSourceRewardedVideoCallback implements RewardedVideoListener{

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement){
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }
    
}
