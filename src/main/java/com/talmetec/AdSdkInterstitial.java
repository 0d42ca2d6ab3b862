/*
 * Loads and shows an AdSdk interstitial. load wraps the callback with a request tracker and a
 * tracker from params, checks only that AdSdk is available, then creates the ad with the unit id,
 * attaches an AdSdkInterstitialListener and requests it. show and destroy act on the stored ad.
 */
package com.talmetec;

import android.content.Context;

import com.sdk.ad.interstitial.InterstitialAd;

import java.util.Map;

/**
 * Interstitial ad backed by the AdSdk SDK.
 * "com.sdk.ad.interstitial.InterstitialAd"
 */
public class AdSdkInterstitial extends AdLoaderBase {

    private static final Logger3 placement = LogFactory.getLogger(AdConstants.ADSDK_INTERSTITIAL_TAG);
    private AdCallback<AdLoaderBase> callback;
    private InterstitialAd sdkAd;

    @Override
    public void destroy() {
        if (sdkAd != null) {
            sdkAd.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdLoaderBase> callback) {
        config = AdUtils.getConfig(params);
        AdRequestTracker requestTracker = new AdRequestTracker<>();

        AdTracker p = AdUtils.createTracker(AdUtils.getParentTracker(params), this);
        callback = new AdCallbackWrapper<>(requestTracker, p, callback);
        requestTracker.attach(this, AdUtils.getTimeout(params), callback, placement);
        this.callback = callback;

        // Unlike the AdMob adapters, no remote-config, blocked-device or debug-mode checks run
        // here.
        boolean flag = AdUtils.isAdSdkAvailable();

        if (!flag) {
            AdUtils.reportError(tracker, callback, this, 6, AdConstants.MSG_SDK_UNAVAILABLE, AdConstants.MSG_SDK_UNAVAILABLE);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(params);
        InterstitialAd interstitialAd = new InterstitialAd(context, adUnitId);

        AdSdkInterstitialListener listener = new AdSdkInterstitialListener(this, callback);
        interstitialAd.setInterstitialAdListener(listener);

        // load the ad
        interstitialAd.loadAd();

        callback.onLoadStarted(this);
        requestTracker.start();
        sdkAd = interstitialAd;
    }

    @Override
    public void show() {
        // Shows whenever a load created the ad, without checking that it finished loading, and
        // reports shown right after.
        if (sdkAd != null) {
            sdkAd.show();
            AdUtils.reportShown(tracker, callback, this);
        }
    }
}
