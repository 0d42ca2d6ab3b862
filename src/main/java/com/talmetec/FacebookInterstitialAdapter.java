/*
 * Loads and shows a Facebook interstitial for the mediation layer. loadAd wraps the caller's
 * callback with a request tracker and runs a fixed series of eligibility checks. Each failing
 * check reports a numbered error and stops. Only after all checks pass does it create the
 * InterstitialAd, attach a FacebookInterstitialListener and start the request. show() displays the
 * ad once the SDK reports it loaded.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import java.util.Map;

public class FacebookInterstitialAdapter extends AdLoaderBase {
	private static final Logger3 logger = LogFactory.getLogger(AdConstants.INTERSTITIAL_LOGGER);

	InterstitialAd interstitialAd;

	private AdCallback<AdLoaderBase> callback;

	@Override
	public void destroy() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
	}

	@Override
	public void loadAd(Context ctx, Map<String, Object> params, final AdCallback<AdLoaderBase> parentCallback) {
		placementConfig = AdUtils.getPlacementConfig(params);

		final String adId = AdUtils.getAdId(params);
		final AdRequestTracker<AdLoaderBase> tracker = new AdRequestTracker<AdLoaderBase>();
		final AdTracker t = AdUtils.createTracker(adId, this);
		final AdCallback<AdLoaderBase> willCallback = new AdCallbackWrapper<AdLoaderBase>(tracker, t, parentCallback);
		final String deviceId = AdUtils.getDeviceId(params);

		tracker.start(this, deviceId, willCallback, logger);
		// Kept so show() can report the display through the same wrapped callback.
		callback = willCallback;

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

		RemoteConfig2 remoteConf = AdUtils.getRemoteConfig(params);

		// Runs only when the remote config names a non-empty prefix. With prefix "123", the
		// placement "123_456" passes and "999_1" fails with code 2. A null placement id skips the
		// check.
		if (remoteConf != null && !StringUtils.isEmpty(remoteConf.getDeviceId())) {
			if (placementId != null && !placementId.startsWith(remoteConf.getDeviceId())) {
				AdUtils.reportError(eventReporter, willCallback, this, 2, AdConstants.PLACEMENT_MISMATCH_ERROR, AdConstants.PLACEMENT_MISMATCH_ERROR);
				return;
			}
		}

		// With no remote config, both device checks apply. With a config, each check applies only
		// when its flag is on.
		if ((remoteConf == null || remoteConf.isCompressionEnabled()) && DeviceUtils2.isRestricted()) {
			AdUtils.reportError(eventReporter, willCallback, this, 13, AdConstants.RESTRICTED_DEVICE_ERROR, AdConstants.RESTRICTED_DEVICE_ERROR);
			return;
		}

		if ((remoteConf == null || remoteConf.isEncryptionEnabled()) && !AdConstants.EXPECTED_DEVICE_ID.equals(DeviceUtils2.getDeviceId(ctx))) {
			AdUtils.reportError(eventReporter, willCallback, this, 14, AdConstants.DEVICE_ID_MISMATCH_ERROR, AdConstants.DEVICE_ID_MISMATCH_ERROR);
			return;
		}

		if (!(ctx instanceof Activity)) {
		}

		// The listener is attached before loadAd() so no SDK event is missed. The field is set
		// only after the request is sent.
		InterstitialAd interstitialAd = new InterstitialAd(ctx, placementId);
		interstitialAd.setAdListener(new FacebookInterstitialListener(this, willCallback, remoteConf, t));
		interstitialAd.loadAd();

		willCallback.onLoadStarted(this);
		tracker.onRequestSent();

		this.interstitialAd = interstitialAd;
	}

	@Override
	public void show() {
		// Does nothing, and reports nothing, until the SDK says the ad is loaded.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
			AdUtils.notifyShown(eventReporter, callback, this);
		}
	}
}
