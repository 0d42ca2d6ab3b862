package com.talmetec;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookAdListener implements AdListener {
    
    final FacebookBannerAdapter adapter;
    final AdCallback callback;
    final RemoteConfig2 settings;
    final AdTracker tracker;
    
    FacebookAdListener(FacebookBannerAdapter adapter, 
            AdCallback callback, RemoteConfig2 settings, AdTracker tracker) {
        
        this.adapter = adapter;
        this.callback = callback;
        this.settings = settings;
        this.tracker = tracker;
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.callback.onClicked(this.adapter);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        this.adapter.adData = AdDataConverter.parseBannerAd(this.adapter.adView, this.settings);

        final String key = AdConstants.KEY_AD_DATA + "_" + 
            AdUtils.getNetworkName((Ad2)this.adapter);
        
        AdUtils.recordValue(this.tracker, key, this.adapter.adData);
        
        this.callback.onLoaded(this.adapter);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        
        this.callback.onFailed(this.adapter, 1, 
                error.getErrorMessage(), error);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        
        this.callback.onImpression(this.adapter);
    }
}
