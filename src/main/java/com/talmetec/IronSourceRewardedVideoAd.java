/*
 * Requests and shows IronSource rewarded videos through the SDK's static API. loadAd saves the
 * wrapped callback and placement id and issues a load request. It then immediately reports either
 * loaded or not-ready (code 8), depending on IronSourceManager.isRewardedVideoAvailable. show
 * repeats that availability check, registers this object as the current rewarded owner, shows the
 * saved placement and reports the showing. If nothing is available, show reports not-ready
 * instead.
 */
package com.talmetec;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * IronSource激励视频广告
 * 
 */
public class IronSourceRewardedVideoAd extends AdAdapterBase implements IronSourceAdOwner<AdAdapterBase>{
    
    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_IRONSOURCE_REWARDED);
    
    /**
     * 上下文
     */
    private Context context;
    /**
     * 回调
     */
    private AdCallback<AdAdapterBase> listener;
    
    /**
     * 位置id
     */
    private String placementId;
    

    @Override
    public void loadAd(Context ctx, Map<String, Object> options, AdCallback<AdAdapterBase> callback) {
        this.context = ctx;
        super.unitId = AdUtils.getUnitId(options);
        AdRequestTracker requestTracker = new AdRequestTracker();
        AdCallback<AdAdapterBase> wrappedCallback = new AdCallbackWrapper<AdAdapterBase>(
                requestTracker, AdUtils.createReporter(AdUtils.getReportConfig(options), this), callback
        );

        //保存回调，展示广告时使用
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
        
        // Availability is read at once, not awaited, so the result depends on what the SDK already
        // holds; an SDK failure also reads as unavailable and gives code 8.
        if( !IronSourceManager.isRewardedVideoAvailable() ) {
            //视频尚未就绪
            AdUtils.reportError(stats, wrappedCallback, this, 8,
                    AdConstants.MSG_NOT_READY, AdConstants.MSG_NOT_READY );
        }else {
            //视频已就绪
            AdUtils.reportLoaded(stats, wrappedCallback, this );
        }
    }

    @Override
    public void show() {
        // Availability is checked again here because it can change between load and show.
        if( !IronSourceManager.isRewardedVideoAvailable() ){
            //视频未就绪，通知回调
            AdUtils.reportNotReady(stats, listener, this);
        }else {
            // Registered just before showing, so the manager's weak reference points at the ad
            // being shown.
            IronSourceManager.setRewardedListener(this);
            IronSource.showRewardedVideo(placementId);
            AdUtils.reportShown(stats, listener, this);
        }
    }

    @Override
    public void onResume(Context ctx) {
    }

    @Override
    public void onCreate(Context ctx) {
    }

    @Override
    public void onPause(Context ctx) {
    }

    @Override
    public void destroy() {
    }
    
}
