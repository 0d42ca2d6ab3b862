/*
 * Listener on the shared rewarded video instance that forwards open, leave, reward and close
 * events to the static callback and adapter recorded by AdMobRewardedVideo.show. Until a show has
 * happened, each of these events is dropped. Load, start and failure events take no action here.
 */
package com.talmetec;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedVideoListener2 implements RewardedVideoAdListener {

    final AdMobRewardedVideo owner;

    RewardedVideoListener2(AdMobRewardedVideo owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app is reported as a click followed by a leave-application event.
        if (AdMobRewardedVideo.activeCallback != null) {
            AdMobRewardedVideo.activeCallback.onClicked(AdMobRewardedVideo.activeInstance);
            AdMobRewardedVideo.activeCallback.onLeftApplication(AdMobRewardedVideo.activeInstance);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if (AdMobRewardedVideo.activeCallback != null) {
            AdMobRewardedVideo.activeCallback.onOpened(AdMobRewardedVideo.activeInstance);
        }
    }

    @Override
    public void onRewarded(RewardItem item) {
        if (AdMobRewardedVideo.activeCallback != null) {
            // The reward item is wrapped in a RewardCallback with this listener before being
            // passed on.
            AdMobRewardedVideo.activeCallback.onRewarded(AdMobRewardedVideo.activeInstance, new RewardCallback(this, item));
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (AdMobRewardedVideo.activeCallback != null) {
            AdMobRewardedVideo.activeCallback.onClosed(AdMobRewardedVideo.activeInstance);
        }
    }
}
