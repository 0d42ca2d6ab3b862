package com.talmetec;

import android.content.Context;

import io.display.sdk.Controller;

import java.util.Map;

public class DisplayAdAdapter extends AdLoaderBase {
    
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_DISPLAY_AD);
    
    private Context context;
    private AdCallback<AdLoaderBase> callback;
    private String adUnitId;
    
    @Override
    public void destroy() {

    }
    
    @Override
    public void load(Context context, Map<String, Object> adConfig, AdCallback<AdLoaderBase> callback) {

        this.context = context;
        this.profile = AdUtils.getProfile(adConfig);
        
        final AdRequestTracker timeoutHandler = new AdRequestTracker();
        AdTracker t = AdUtils.createTracker(AdUtils.getTrackerParams(adConfig), this);
        AdCallback timeoutCallback = new AdCallbackWrapper(timeoutHandler, t, callback);
        this.callback = timeoutCallback;
        
        if (!AdUtils.isDisplaySdkAvailable()) {
            AdUtils.reportError(dispatcher, timeoutCallback, this, 6, AdConstants.MSG_NOT_SUPPORTED, AdConstants.MSG_NOT_SUPPORTED);
            return;
        }
        
        this.adUnitId = AdUtils.getPlacementId(adConfig);
        
        timeoutCallback.onLoading(this);
        timeoutHandler.start();
        
        if (!DisplaySdkHelper.isReady(this.adUnitId)) {
            AdUtils.reportError(dispatcher, timeoutCallback, this, 8, AdConstants.MSG_NOT_READY, AdConstants.MSG_NOT_READY);
        } else {
            AdUtils.reportLoaded(dispatcher, timeoutCallback, this);
        }
    }

    @Override
    public void show() {
        
        if (!DisplaySdkHelper.isReady(this.adUnitId)) {
            AdUtils.reportShowFailed(dispatcher, this.callback, this);
        } else {
            // save to map
            DisplaySdkHelper.register(this.adUnitId, this);
            
            // call show ad
            Controller.getInstance().showAd(this.context, this.adUnitId);
            
            AdUtils.reportShown(dispatcher, this.callback, this);
        }
    }
}
