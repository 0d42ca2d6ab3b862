package com.talmetec;

import android.content.Context;
import android.view.View;

import co.adcel.adbanner.BannerAdContainer;

import java.util.Map;

/**
 * Banner adapter backed by the AdCel banner container.
 */
public class CelBannerAdapter extends BannerAd {

	/**
	 * Identified Ad Type this adaptor represent
	 */
	private final static Logger3 bannerType = LogFactory.getLogger(AdStrings.ADCEL_BANNER_TAG);
	
	private BannerAdContainer bannerContainer;

	/**
	 * @return the banner container
	 */
	@Override
	public View getView() {
		return bannerContainer;
	}

	@Override
	public void onPause() {
		bannerContainer.pause();
	}

	@Override
	public void onResume() {
		bannerContainer.resume();
	}

	@Override
	public void onDestroy() {
		bannerContainer.destroy();
	}

	/**
	 * Starts loading a banner ad.
	 * 
	 * @param context
	 * @param config
	 * @param callback
	 */
	@Override
	public void loadAd(final Context context, Map<String, Object> config, AdCallback<BannerAd> callback) {
		adConfig = AdUtils.readAdConfig(config);
		AdRequestTracker requestTracker = new AdRequestTracker();
		AdTracker tracker1 = AdUtils.createTracker(AdUtils.getTrackingConfig(config), this);
		AdCallback callback1 = new AdCallbackWrapper<>(requestTracker, tracker1, callback);
		// identify ad object (this, ad request identifiers, callback, ad format)
		requestTracker.bind(this, AdUtils.getRequestIds(config), callback1, bannerType);
		
		if(!AdUtils.isAdCelReady()){
			AdUtils.reportLoadFailed(tracker, callback1, this, 6, AdStrings.ERR_NOT_INITIALIZED, AdStrings.ERR_NOT_INITIALIZED);
			return;
		}
		
		final BannerAdContainer adView = new BannerAdContainer(context);
		adView.setBannerListener(new CelBannerListener(this, callback1));
		adView.loadNextAd();
		
		callback1.onLoadStarted(this);
		requestTracker.markStarted();
		
		// register the banner view
		AdUtils.registerAdView(bannerType, tracker, adView, this, callback1, AdUtils.isVideoEnabled(config));

		this.bannerContainer = adView;
	}
}
