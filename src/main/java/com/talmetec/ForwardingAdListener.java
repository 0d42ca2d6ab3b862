/*
 * Relays open, leave-application, display, dismissal, click, reward, refresh and completion events
 * from an inner AdAdapter to the owning NativeAdsManagerListener's callback. Each relayed event
 * carries the owner's adapter in place of the one that raised it. Load-started, loaded and error
 * events are dropped and not forwarded.
 */
package com.talmetec;

/**
 * 将事件转发给持有者的回调
 * 
 */
class ForwardingAdListener implements AdCallback<AdAdapter>{

    final NativeAdsManagerListener owner;
    
    ForwardingAdListener(NativeAdsManagerListener owner){
        this.owner = owner;
    }
    
    @Override
    public void onAdOpened(AdAdapter ad) {
        owner.callback.onAdOpened(owner.adapter);
    }

    @Override
    public void onAdLeftApplication(AdAdapter ad) {
        owner.callback.onAdLeftApplication(owner.adapter);
    }

    @Override
    public void onAdDisplayed(AdAdapter ad) {
        owner.callback.onAdDisplayed(owner.adapter);
    }

    @Override
    public void onAdDismissed(AdAdapter ad) {
        owner.callback.onAdDismissed(owner.adapter);
    }

    @Override
    public void onAdClicked(AdAdapter ad) {
        owner.callback.onAdClicked(owner.adapter);
    }

    /**
     * Load lifecycle events are swallowed; only user-facing events from the inner ad reach the
     * owner's callback.
     */
    @Override
    public void onLoadStarted(AdAdapter ad) {
    }

    /**
     * Errors from the inner ad are not forwarded either.
     */
    @Override
    public void onError(AdAdapter ad, int code, String message, Object tag) {
    }

    @Override
    public void onReward(AdAdapter ad, AdError2 reward) {
        owner.callback.onReward(owner.adapter, reward);
    }

    @Override
    public void onAdLoaded(AdAdapter ad) {
    }

    @Override
    public void onAdRefreshed(AdAdapter ad) {
        owner.callback.onAdRefreshed(owner.adapter);
    }

    @Override
    public void onAdCompleted(AdAdapter ad) {
        owner.callback.onAdCompleted(owner.adapter);
    }
    
}
