/*
 * Builds per-ad adapters once a NativeAdsManager finishes loading, and reports to the manager
 * adapter's wrapped callback. Errors use code 1 and pass only the message, with no AdError object.
 */
package com.talmetec;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NativeAdsManagerListener implements NativeAdsManager.Listener {
	final FacebookNativeAdsManagerAdapter adapter;
	final AdCallback callback;
	final NativeAdsManager manager;
	final Map params;
	final Context context;

	NativeAdsManagerListener(FacebookNativeAdsManagerAdapter adapter, AdCallback callback, NativeAdsManager manager, Map params, Context context) {
		this.adapter = adapter;
		this.callback = callback;
		this.manager = manager;
		this.params = params;
		this.context = context;
	}

	@Override
	public void onAdError(AdError error) {
		callback.onError(adapter, 1, error.getErrorMessage(), null);
	}

	@Override
	public void onAdsLoaded() {
		List<AdAdapter> adapters = new ArrayList<AdAdapter>();
		// Runs once per unique ad; null ads are skipped, so the list can be shorter. Each adapter
		// wraps a loaded ad, so its loadAd sends no new request.
		for (int i = 0; i < manager.getUniqueNativeAdCount(); i++) {
			NativeAd nativeAd = adapter.adsManager.nextNativeAd();
			if (nativeAd != null) {
				final FacebookNativeAdapter adAdapter = new FacebookNativeAdapter(params, nativeAd);
				adAdapter.loadAd(context, params, new ForwardingAdListener(this));
				adapters.add(adAdapter);
			}
		}

		adapter.adapters = adapters;

		callback.onLoaded(adapter);
	}
}
