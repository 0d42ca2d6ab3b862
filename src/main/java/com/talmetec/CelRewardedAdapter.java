package com.talmetec;

import android.content.Context;

import co.adcel.init.AdCel;

import java.util.Map;

public class CelRewardedAdapter extends AdAdapterBase implements FullscreenAd<AdAdapterBase> {

	/**
	 * Identified Ad Type this adaptor represent
	 */
	private final static Logger3 rewardType = LogFactory.getLogger(AdStrings.ADCEL_REWARDED_TAG);
	
	private AdCallback<AdAdapterBase> rewardCallback;

	
	@Override
	public void loadAd(Context context, Map<String, Object> config, AdCallback<AdAdapterBase> callback) {
		adConfig = AdUtils.readAdConfig(config);
		AdRequestTracker requestTracker = new AdRequestTracker();
		AdTracker tracker1 = AdUtils.createTracker(AdUtils.getTrackingConfig(config), this);
		AdCallback callback1 = new AdCallbackWrapper<>(requestTracker, tracker1, callback);
		// identify ad object (this, ad request identifiers, callback, ad format)
		requestTracker.bind(this, AdUtils.getRequestIds(config), callback1, rewardType);
		rewardCallback = callback1;
		
		if (!AdUtils.isAdCelReady()) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 6, AdStrings.ERR_NOT_INITIALIZED, AdStrings.ERR_NOT_INITIALIZED);
			return;
		}

		callback1.onLoadStarted(this);
		requestTracker.markStarted();
		
		if (!AdCel.isAvailableAd("reward")) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 8, AdStrings.ERR_NOT_AVAILABLE, AdStrings.ERR_NOT_AVAILABLE);
			return;
		}
		
		AdUtils.reportLoaded(tracker, callback1, this);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onDestroyContext(Context context) {
	}

	@Override
	public void showAd() {
		if (!AdCel.isAvailableAd("reward")) {
			AdUtils.reportShowFailed(tracker, rewardCallback, this);
			return;
		}
		
		AdEventLogger.logShow("reward", this);
		AdCel.showInterstitialAd("reward");
		AdUtils.reportShown(tracker, rewardCallback, this);
	}
	
	@Override
	public void onPause(Context context) {
	}

	@Override
	public void onResumeContext(Context context) {
	}
}
