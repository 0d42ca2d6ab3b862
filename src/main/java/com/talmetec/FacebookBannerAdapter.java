package com.talmetec;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Map;

public class FacebookBannerAdapter extends BannerAd {
    
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_FACEBOOK_BANNER);
    
    AdView adView;
    
    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
    }
    
    public static AdSize toAdSize(String adSize) {
        AdSize size = null;
        if (adSize == null) {
            size = AdSize.BANNER_HEIGHT_50;
        } else {
            if (adSize.equalsIgnoreCase("BANNER_320_50")) {
                size = AdSize.BANNER_320_50;
            } else if (adSize.equalsIgnoreCase("INTERSTITIAL")) {
                size = AdSize.INTERSTITIAL;
            } else if (adSize.equalsIgnoreCase("BANNER_HEIGHT_50")) {
                size = AdSize.BANNER_HEIGHT_50;
            } else if (adSize.equalsIgnoreCase("BANNER_HEIGHT_90")) {
                size = AdSize.BANNER_HEIGHT_90;
            } else if (adSize.equalsIgnoreCase("RECTANGLE_HEIGHT_250")) {
                size = AdSize.RECTANGLE_HEIGHT_250;
            } else {
                Point point = AdUtils.parseSize(adSize);
                if (point == null) {
                    size = AdSize.BANNER_HEIGHT_50;
                } else {
                    size = new AdSize(point.x, point.y);
                }
            }
        }
        
        return size;
    }
    
    @Override
    public void load(Context context, final Map<String, Object> adConfig, AdCallback<BannerAd> callback) {

        this.profile = AdUtils.getProfile(adConfig);
        
        final AdRequestTracker timeoutHandler = new AdRequestTracker();
        AdTracker t = AdUtils.createTracker(AdUtils.getTrackerParams(adConfig), this);
        final AdCallback timeoutCallback = new AdCallbackWrapper(timeoutHandler, t, callback);

        long timeout = AdUtils.getTimeout(adConfig);
        timeoutHandler.setTimeout(this, timeout, timeoutCallback, LOG);

        if (AdUtils.requiresFacebookApp(adConfig) && !AdDataConverter.isFacebookInstalled(context)) {
            // FB not installed, report error and return
            AdUtils.reportError(dispatcher, timeoutCallback, this, 9, AdConstants.MSG_APP_NOT_INSTALLED, AdConstants.MSG_APP_NOT_INSTALLED);
        } else if (!AdUtils.isFacebookSdkAvailable()) {
            AdUtils.reportError(dispatcher, timeoutCallback, this, 6, AdConstants.MSG_NOT_SUPPORTED, AdConstants.MSG_NOT_SUPPORTED);
        } else {
            String placementId = AdUtils.getPlacementId(adConfig);
            AdSize adSize = toAdSize(AdUtils.getAdSize(adConfig));

            RemoteConfig2 settings = AdUtils.getRemoteConfig(adConfig);

            if (settings != null && !StringUtils.isEmpty(settings.getDeviceId()) 
                    && placementId != null && !placementId.startsWith(settings.getDeviceId()) ) {
                // the placement id has to start with the configured prefix

                AdUtils.reportError(dispatcher, timeoutCallback, this, 2, AdConstants.MSG_PLACEMENT_MISMATCH, AdConstants.MSG_PLACEMENT_MISMATCH);
                
                return;
            }
            if ((settings == null || settings.isCompressionEnabled()) && DeviceUtils2.isRestricted()) {

                AdUtils.reportError(dispatcher, timeoutCallback, this, 13, AdConstants.MSG_DEVICE_RESTRICTED, AdConstants.MSG_DEVICE_RESTRICTED);

                return;
            }
            
            if ((settings == null || settings.isEncryptionEnabled())
                    && !AdConstants.EXPECTED_DEVICE_TYPE.equals(DeviceUtils2.getDeviceType(context))) {

                AdUtils.reportError(dispatcher, timeoutCallback, this, 14, AdConstants.MSG_DEVICE_TYPE_MISMATCH, AdConstants.MSG_DEVICE_TYPE_MISMATCH);
                
                return;
            }

            AdView adView = new AdView(context, placementId, adSize);
            adView.setAdListener(new FacebookAdListener(this, 
                    timeoutCallback, settings, t));
            
            adView.loadAd();

            timeoutCallback.onLoading(this);
            timeoutHandler.start();
            AdUtils.trackView(LOG, this.dispatcher, adView, this, timeoutCallback, AdUtils.shouldUseCache(adConfig));
            
            this.adView = adView;
        }
    }

    @Override
    public View getView() {
        
        return this.adView;
    }

    @Override
    public void resume() {

    }

}
