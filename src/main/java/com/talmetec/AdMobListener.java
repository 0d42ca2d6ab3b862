package com.talmetec;

import com.google.android.gms.ads.AdListener;

/**
 * Admob ad event listener
 */
class AdMobListener extends AdListener {
	final AdMobBannerAdapter adView;
	final RemoteConfig2 adConfig;
	final AdTracker tracker;
	final int requestType;
	final AdCallback callback;
	
	AdMobListener(AdMobBannerAdapter v, RemoteConfig2 c, AdTracker t, int type, AdCallback callback) {
		adView = v;
		adConfig = c;
		tracker = t;
		requestType = type;
		this.callback = callback;
	}

	@Override
	public void onAdClosed() {
		callback.onClosed(adView);
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		callback.onLoadFailed(adView, 1, AdMobUtils.errorCodeName(errorCode), errorCode);
	}

	@Override
	public void onAdLeftApplication() {
		callback.onLeftApplication(adView);
	}

	@Override
	public void onAdLoaded() {
		adView.adInfo = AdMobUtils.loadAdFromView(adView.adView, adConfig);
		AdUtils.trackAdInfo(tracker, AdStrings.AD_INFO_KEY_PREFIX + "_" + AdUtils.getAdName((BaseAd) adView) + "_"
				+ requestType, adView.adInfo);
		callback.onLoaded(adView);
	}

	@Override
	public void onAdOpened() {
		callback.onOpened(adView);
	}
}
