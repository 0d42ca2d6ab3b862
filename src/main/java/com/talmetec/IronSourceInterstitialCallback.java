/*
 * Global interstitial listener installed once by IronSourceManager.initSdk. Every SDK event is
 * received and ignored, so adapters learn readiness by calling isInterstitialReady.
 */
package com.talmetec;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * IronSource插屏广告的全局监听
 * 
 */
final class IronSourceInterstitialCallback implements InterstitialListener{

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }
    
}
