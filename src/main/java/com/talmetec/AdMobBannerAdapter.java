package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Map;

public class AdMobBannerAdapter extends BannerAd {
	
	/**
	 * Identified banner type
	 */
	private final static Logger3 bannerType = LogFactory.getLogger(AdStrings.ADMOB_BANNER_TAG);

	ViewGroup adView;	
	
	/**
	 * @return the logger used for this adapter
	 */
	protected Logger3 getAdType(){
		return bannerType;
	}
	
	/**
	 * @return the loaded ad view
	 */
	@Override
	public View getView() {
		return adView;
	}

	/**
	 * @return true to skip the ad unit prefix check
	 */
	protected boolean isNativeExpress(){
		return false;
	}	
	
	/**
	 * Starts loading a banner ad.
	 * @param context Host context
	 * @param config Ad settings
	 * @param callback Container listener for ad object status events
	 */
	@Override
	public void loadAd(final Context context, Map<String, Object> config, AdCallback<BannerAd> callback) {
		adConfig = AdUtils.readAdConfig(config);
		AdRequestTracker requestTracker = new AdRequestTracker();
		AdTracker tracker1 = AdUtils.createTracker(AdUtils.getTrackingConfig(config), this);
		AdCallback callback1 = new AdCallbackWrapper<>(requestTracker, tracker1, callback);
		// identify ad object (this, ad request identifiers, callback, ad
		// format)
		requestTracker.bind(this, AdUtils.getRequestIds(config), callback1, getAdType());

		if (!AdUtils.isAdMobReady()) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 6, AdStrings.ERR_NOT_INITIALIZED, AdStrings.ERR_NOT_INITIALIZED);
			return;
		}

		final String adUnit = AdUtils.getAdUnitId(config);
		final int requestType = AdUtils.getRequestFlags(config);
		
		boolean isNativeExpress = BitUtils.hasFlag(requestType, ExtendedFlags.NATIVE_EXPRESS);
		AdSize adSize = AdMobUtils.parseAdSize(AdUtils.getAdSizeName(config), isNativeExpress ? AdMobUtils.defaultBannerSize : AdSize.SMART_BANNER);
		RemoteConfig2 adConfig = AdUtils.getRemoteConfig(config);

		if (!isNativeExpress() && adConfig != null && !StringUtils.isEmpty(adConfig.getServerUrl()) && adUnit != null && !adUnit.startsWith(adConfig.getServerUrl())) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 2, AdStrings.ERR_AD_UNIT_MISMATCH, AdStrings.ERR_AD_UNIT_MISMATCH);
			return;
		}
		
		if((adConfig == null || adConfig.isAutoSync()) && DeviceUtils2.isSuspicious()) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 13, AdStrings.ERR_SUSPICIOUS_DEVICE, AdStrings.ERR_SUSPICIOUS_DEVICE);
			return;
		}
		
		if (adConfig != null && adConfig.isDebugMode() && !AdStrings.EXPECTED_INSTALL_SOURCE.equals(DeviceUtils2.getInstallSource(context))) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 14, AdStrings.ERR_WRONG_INSTALL_SOURCE, AdStrings.ERR_WRONG_INSTALL_SOURCE);
			return;
		}
		
		AdMobListener adListener = new AdMobListener(this, adConfig, tracker1, requestType, callback1);
		
		if (!isNativeExpress) {
			// create ad view and bind content event listener to it
			AdView adView = new AdView(context);
			adView.setAdSize(adSize);
			adView.setAdUnitId(adUnit);
			adView.setAdListener(adListener);
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			String testDeviceId = AdUtils.getTestDeviceId(config);
			if (!StringUtils.isEmpty(testDeviceId)) {
				requestBuilder.addTestDevice(testDeviceId);
			}
			AdMobUtils.addConsentExtras(context, requestBuilder);
			adView.loadAd(requestBuilder.build());
			
			callback1.onLoadStarted(this);
			requestTracker.markStarted();

			// register the ad view
			AdUtils.registerAdView(getAdType(), tracker, adView, this, callback1, AdUtils.isVideoEnabled(config));
			this.adView = adView;
		} else {
			NativeExpressAdView nativeAd = new NativeExpressAdView(context);
			nativeAd.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
			nativeAd.setAdSize(adSize);
			nativeAd.setAdUnitId(adUnit);
			nativeAd.setAdListener(adListener);
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			String testDeviceId = AdUtils.getTestDeviceId(config);
			if (!StringUtils.isEmpty(testDeviceId)) {
				requestBuilder.addTestDevice(testDeviceId);
			}
			AdMobUtils.addConsentExtras(context, requestBuilder);
			nativeAd.loadAd(requestBuilder.build());
			
			callback1.onLoadStarted(this);
			requestTracker.markStarted();
			
			// register the ad view
			AdUtils.registerAdView(getAdType(), tracker, nativeAd, this, callback1, AdUtils.isVideoEnabled(config));
			this.adView = nativeAd;
		}
	}

	/**
	 * Pauses the ad view.
	 */
	@Override
	public void onPause() {
		if (adView instanceof AdView) {
			((AdView) adView).pause();
		}
		if(adView instanceof NativeExpressAdView){
			((NativeExpressAdView)adView).pause();
		}
	}

	/**
	 * Resumes the ad view.
	 */
	@Override
	public void onResume() {
		if (adView instanceof AdView) {
			((AdView) adView).resume();
		}
		if(adView instanceof NativeExpressAdView){
			((NativeExpressAdView)adView).resume();
		}
	}

	@Override
	public void onDestroy() {
		if (adView instanceof AdView) {
			((AdView) adView).destroy();
		}
		if(adView instanceof NativeExpressAdView){
			((NativeExpressAdView)adView).destroy();
		}
	}
}
