/*
 * Requests several Facebook native ads at once through a NativeAdsManager. It first runs the same
 * ordered eligibility checks and error codes as the single native adapter. The number of ads comes
 * from the placement config's ad count. On success, NativeAdsManagerListener wraps each ad in a
 * FacebookNativeAdapter and stores the list in adapters.
 */
package com.talmetec;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;

import java.util.List;
import java.util.Map;

public class FacebookNativeAdsManagerAdapter extends AdsManagerAdapter {
	private static final Logger3 logger = LogFactory.getLogger(AdConstants.NATIVE_MANAGER_LOGGER);

	/**
	 * Set after loadAds() is called; the listener reads it to pull each loaded ad.
	 */
	NativeAdsManager adsManager;
	/**
	 * Filled by NativeAdsManagerListener on success, before the caller's onLoaded, and null until
	 * then.
	 */
	List<AdAdapter> adapters;

	@Override
	public void destroy() {
	}

	@Override
	public void loadAd(Context ctx, Map<String, Object> params, AdCallback<AdsManagerAdapter> parentCallback) {
		placementConfig = AdUtils.getPlacementConfig(params);
		final String adId = AdUtils.getAdId(params);
		final AdRequestTracker<AdsManagerAdapter> tracker = new AdRequestTracker<AdsManagerAdapter>();
		final AdTracker t = AdUtils.createTracker(adId, this);
		final AdCallback<AdsManagerAdapter> willCallback = new AdCallbackWrapper<AdsManagerAdapter>(tracker, t, parentCallback);

		final String deviceId = AdUtils.getDeviceId(params);
		tracker.start(this, deviceId, willCallback, logger);

		if (AdUtils.requiresFacebookApp(params) && !AdDataConverter.isFacebookInstalled(ctx)) {
			//check whether Facebook is installed
			AdUtils.reportError(eventReporter, willCallback, this, 9, AdConstants.FACEBOOK_MISSING_ERROR, AdConstants.FACEBOOK_MISSING_ERROR);
			return;
		}

		if (!AdUtils.isAdsEnabled()) {
			AdUtils.reportError(eventReporter, willCallback, this, 6, AdConstants.ADS_DISABLED_ERROR, AdConstants.ADS_DISABLED_ERROR);
			return;
		}

		String placementId = AdUtils.getPlacementId(params);
		final int count = AdUtils.getPlacementConfig(params).getAdCount();
		final RemoteConfig2 remoteConf = AdUtils.getRemoteConfig(params);

		if (remoteConf != null && !StringUtils.isEmpty(remoteConf.getDeviceId())) {
			if (placementId != null && !placementId.startsWith(remoteConf.getDeviceId())) {
				AdUtils.reportError(eventReporter, willCallback, this, 2, AdConstants.PLACEMENT_MISMATCH_ERROR, AdConstants.PLACEMENT_MISMATCH_ERROR);
				return;
			}
		}

		if ((remoteConf == null || remoteConf.isCompressionEnabled()) && DeviceUtils2.isRestricted()) {
			AdUtils.reportError(eventReporter, willCallback, this, 13, AdConstants.RESTRICTED_DEVICE_ERROR, AdConstants.RESTRICTED_DEVICE_ERROR);
			return;
		}

		if ((remoteConf == null || remoteConf.isEncryptionEnabled()) && !AdConstants.EXPECTED_DEVICE_ID.equals(DeviceUtils2.getDeviceId(ctx))) {
			AdUtils.reportError(eventReporter, willCallback, this, 14, AdConstants.DEVICE_ID_MISMATCH_ERROR, AdConstants.DEVICE_ID_MISMATCH_ERROR);
			return;
		}

		final NativeAdsManager nativeAdsManager = new NativeAdsManager(ctx, placementId, count);

		// The listener receives the params and context so it can build and load one adapter per ad
		// with the same options.
		nativeAdsManager.setListener(new NativeAdsManagerListener(this, willCallback, nativeAdsManager, params, ctx));

		// Called after the listener is set so no result is missed. The load-start event and
		// tracker send follow.
		nativeAdsManager.loadAds();
		willCallback.onLoadStarted(this);
		tracker.onRequestSent();

		adsManager = nativeAdsManager;
	}
}
