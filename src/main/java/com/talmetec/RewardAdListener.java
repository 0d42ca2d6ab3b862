/*
 * Relays rewarded-video events to the owning view. Opening, starting or rewarding hides its
 * loading spinner, and a reward marks the view rewarded. On close, the view completes the reward
 * if one was earned; otherwise it enables closing, as it also does when loading fails.
 */
package com.talmetec;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardAdListener implements RewardedVideoAdListener {

	final RewardAdView view;

	RewardAdListener(RewardAdView view) {
		this.view = view;
	}

	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdOpened() {
		view.loadingView.hideLoading();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		if (view.rewarded) {
			view.onAdFinished();
		} else {
			view.setCloseEnabled(true);
		}
	}

	@Override
	public void onRewarded(final RewardItem rewardItem) {
		view.rewarded = true;
		view.loadingView.hideLoading();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		view.setCloseEnabled(true);
	}

	@Override
	public void onRewardedVideoStarted() {
		view.loadingView.hideLoading();
	}
}
