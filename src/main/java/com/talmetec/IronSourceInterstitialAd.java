/*
 * Requests and shows IronSource interstitials through the SDK's static API, with no listener for
 * each ad. loadAd asks the SDK to load, then checks readiness at once and reports either loaded or
 * not-ready (code 8) right away. show registers this object as the current interstitial owner with
 * IronSourceManager before showing. If the SDK has nothing ready at that moment, show reports
 * not-ready instead.
 */
package com.talmetec;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * IronSource插屏广告
 * 
 */
public class IronSourceInterstitialAd extends AdLoaderBase implements IronSourceAdOwner<AdLoaderBase>{

    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_IRONSOURCE_INTERSTITIAL);
    
    /**
     * 上下文
     */
    private Context context;
    
    /**
     * 回调
     */
    private AdCallback<AdLoaderBase> listener;

    /**
     * 位置id
     */
    private String placementId;
    
    @Override
    public void loadAd(Context ctx, Map<String, Object> options, AdCallback<AdLoaderBase> callback) {
        this.context = ctx;
        super.unitId = AdUtils.getUnitId(options);
        AdRequestTracker requestTracker = new AdRequestTracker();
        AdCallback<AdLoaderBase> wrappedCallback = new AdCallbackWrapper<>(
                requestTracker, AdUtils.createReporter(AdUtils.getReportConfig(options), this), callback
        );
        
        // Saved before the availability check, so show uses the callback from the latest loadAd
        // call.
        this.listener = wrappedCallback;
        
        // 检查IronSource是否可用
        if(! AdUtils.isIronSourceAvailable() ){
            AdUtils.reportError(stats, wrappedCallback, this, 6,
                    AdConstants.MSG_UNSUPPORTED, AdConstants.MSG_UNSUPPORTED );
            return;
        }

        //保留位置id，展示时使用
        this.placementId = AdUtils.getPlacementId(options);

        IronSource.loadInterstitial();
        wrappedCallback.onLoadStarted(this);
        requestTracker.markLoading();
        
        // Readiness is read immediately after the request, so the result reflects only what the
        // SDK has ready at this moment; an ad still loading reports code 8.
        if( !IronSourceManager.isInterstitialReady() ) {
            //广告尚未就绪
            AdUtils.reportError(stats, wrappedCallback, this, 8,
                    AdConstants.MSG_NOT_READY, AdConstants.MSG_NOT_READY );
        }else {
            //广告已就绪
            AdUtils.reportLoaded(stats, wrappedCallback, this );
        }
        
    }

    @Override
    public void show() {            
        // Readiness can change between load and show, so it is checked again here.
        if( !IronSourceManager.isInterstitialReady() ){
            //广告未就绪，通知回调
            AdUtils.reportNotReady(stats, listener, this);
        }else {
            // The owner is registered only on the show path, and IronSourceManager holds it
            // through a weak reference.
            IronSourceManager.setInterstitialListener(this);
            IronSource.showInterstitial(placementId);
            AdUtils.reportShown(stats, listener, this);
        }
    }

    @Override
    public void destroy() {
    }
    
}
