/*
 * Forwards the SDK's interstitial events to the adapter's wrapped callback. On load, it first
 * parses the ad into adapter.adData with the remote config captured at load time and tracks a
 * loaded event named after the adapter. Only then does it call onLoaded, so the data is ready.
 */
package com.talmetec;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {
	final FacebookInterstitialAdapter adapter;
	final AdCallback callback;
	final RemoteConfig2 config;
	final AdTracker tracker;

	FacebookInterstitialListener(FacebookInterstitialAdapter adapter, AdCallback callback, RemoteConfig2 config, AdTracker tracker) {
		this.adapter = adapter;
		this.callback = callback;
		this.config = config;
		this.tracker = tracker;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		//do nothing
	}

	@Override
	public void onAdLoaded(Ad ad) {
		adapter.adData = AdDataConverter.parseInterstitialAd(adapter.interstitialAd, config);
		AdUtils.trackEvent(tracker, AdConstants.LOADED_EVENT + "_" + AdUtils.getAdapterName(adapter), adapter.adData);
		callback.onLoaded(adapter);
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		callback.onDismissed(adapter);
	}

	@Override
	public void onAdClicked(Ad ad) {
		callback.onClicked(adapter);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Every SDK error is reported with code 1, and the AdError is kept for detail.
		callback.onError(adapter, 1, error.getErrorMessage(), error);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		callback.onImpression(adapter);
	}
}
