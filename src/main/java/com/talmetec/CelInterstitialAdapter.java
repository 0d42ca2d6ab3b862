package com.talmetec;

import android.content.Context;

import co.adcel.init.AdCel;

import java.util.Map;

public class CelInterstitialAdapter extends AdLoaderBase implements FullscreenAd<AdLoaderBase> {

	/**
	 * Identified Ad Type this adaptor represent
	 */
	private final static Logger3 interstitialType = LogFactory.getLogger(AdStrings.ADCEL_INTERSTITIAL_TAG);
	
	private AdCallback<AdLoaderBase> interstitialCallback;
	
	/**
	 * Starts loading an interstitial ad.
	 * 
	 * @param context
	 * @param config
	 * @param callback
	 */
	@Override
	public void loadAd(Context context, Map<String, Object> config, AdCallback<AdLoaderBase> callback) {
		adConfig = AdUtils.readAdConfig(config);
		AdRequestTracker requestTracker = new AdRequestTracker();
		AdTracker tracker1 = AdUtils.createTracker(AdUtils.getTrackingConfig(config), this);
		AdCallback callback1 = new AdCallbackWrapper<>(requestTracker, tracker1, callback);
		// identify ad object (this, ad request identifiers, callback, ad format)
		requestTracker.bind(this, AdUtils.getRequestIds(config), callback1, interstitialType);
		interstitialCallback = callback1;
		
		if (!AdUtils.isAdCelReady()) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 6, AdStrings.ERR_NOT_INITIALIZED, AdStrings.ERR_NOT_INITIALIZED);
			return;
		}

		callback1.onLoadStarted(this);
		requestTracker.markStarted();
		if (!AdCel.isAvailableAd("interstitial")) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 8, AdStrings.ERR_NOT_AVAILABLE, AdStrings.ERR_NOT_AVAILABLE);
			return;
		}
		
		AdUtils.reportLoaded(tracker, callback1, this);
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void showAd() {
		if (!AdCel.isAvailableAd("interstitial")) {
			AdUtils.reportShowFailed(tracker, interstitialCallback, this);
			return;
		}
		AdEventLogger.logShow("interstitial", this);
		AdCel.showInterstitialAd("interstitial");
		AdUtils.reportShown(tracker, interstitialCallback, this);
	}
}
