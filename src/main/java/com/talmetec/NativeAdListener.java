/*
 * Forwards one native ad's SDK events to the adapter's wrapped callback. On load, it refreshes
 * adData through updateAdData and tracks a loaded event before onLoaded, so the data is ready.
 * Errors always use code 1.
 */
package com.talmetec;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class NativeAdListener implements AdListener {
	final FacebookNativeAdapter adapter;
	final AdCallback callback;
	final RemoteConfig2 config;
	final AdTracker tracker;

	NativeAdListener(FacebookNativeAdapter adapter, AdCallback callback, RemoteConfig2 config, AdTracker tracker) {
		this.adapter = adapter;
		this.callback = callback;
		this.config = config;
		this.tracker = tracker;
	}

	@Override
	public void onError(Ad ad, AdError error) {
		callback.onError(adapter, 1, error.getErrorMessage(), error);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		adapter.updateAdData(config);
		AdUtils.trackEvent(tracker, AdConstants.LOADED_EVENT + "_" + AdUtils.getAdapterName(adapter), adapter.adData);
		callback.onLoaded(adapter);
	}

	@Override
	public void onAdClicked(Ad ad) {
		callback.onClicked(adapter);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		callback.onImpression(adapter);
	}
}
