/*
 * Test channel whose loadAd wraps the callback as the real adapters do, then reports a load
 * followed at once by an error with code 1. It creates no ad loader and starts no timeout.
 */
package com.talmetec;

import android.content.Context;

import java.util.Map;

/**
 * 测试用假渠道
 */
public class FakeAdapter extends BaseAdapter {

	private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.FAKE_LOG_TAG);

	@Override
	public void onDestroy() {
	}

	private Context context;
	private UserProfile settings;

	@Override
	public void loadAd(Context context, Map<String, Object> params,
	        AdCallback<BaseAdapter> callback) {
		this.context=context;
		// The parameters are parsed twice, once into the inherited profile and once into settings.
		profile = AdUtils.parseProfile(params);

		AdRequestTracker requestTracker = new AdRequestTracker<>();
		AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(params),
				this);
		AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
		this.settings = AdUtils.parseProfile(params);

		spy.onAdLoaded(this);
		AdUtils.reportError(adType, spy, this,
				1, "fake always fail!", null);
	}

}
