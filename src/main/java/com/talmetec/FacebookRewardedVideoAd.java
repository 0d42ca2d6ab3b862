/*
 * Loads and shows a rewarded video through the Facebook audience SDK. loadAd wraps the caller's
 * callback with a request tracker and a reporter, and starts the tracker with the configured
 * timeout. It then runs a chain of checks; each failing check reports an error and returns. Only
 * when every check passes does it create the ad, attach a FacebookRewardedVideoListener that
 * forwards SDK events to the wrapped callback, and begin loading. show plays the ad once the SDK
 * says it is loaded and reports the showing through the same saved callback.
 */
package com.talmetec;

import android.content.Context;

import com.facebook.ads.RewardedVideoAd;

import java.util.Map;

public class FacebookRewardedVideoAd extends AdAdapterBase{
    
    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_FB_REWARDED);

    @Override
    public void destroy() {
        if(rewardedVideoAd != null){
            rewardedVideoAd.destroy();
        }
    }
    
    @Override
    public void loadAd(Context ctx, Map<String, Object> map, AdCallback<AdAdapterBase> cb) {
        super.unitId = AdUtils.getUnitId(map);
        //包装回调，由跟踪器统计加载过程
        AdRequestTracker tracker = new AdRequestTracker();
        AdCallback<AdAdapterBase> wrappedCb = new AdCallbackWrapper<AdAdapterBase>(
                tracker, AdUtils.createReporter(AdUtils.getReportConfig(map), this), cb
        );
        // The tracker is started before the checks, so errors reported by them pass through a
        // tracker that is already running.
        tracker.start(this, AdUtils.getTimeout(map), wrappedCb, logger);
        //保存回调，展示广告时使用
        listener = wrappedCb;
        //检查Facebook是否可用
        if( !AdUtils.isFacebookAvailable() ){
            AdUtils.reportError(stats, wrappedCb, this, 6,
                    AdConstants.MSG_UNSUPPORTED, AdConstants.MSG_UNSUPPORTED );
            return;
        }
        String placementId = AdUtils.getPlacementId(map);
        RemoteConfig2 remoteConfig = AdUtils.getRemoteConfig(map);
        //检查广告位id前缀
        if(remoteConfig != null 
                && !StringUtils.isEmpty(remoteConfig.getDeviceId())
                && placementId != null && !placementId.startsWith(remoteConfig.getDeviceId()) ) {
            AdUtils.reportError(stats, wrappedCb, this, 2,
                    AdConstants.MSG_PLACEMENT_MISMATCH, AdConstants.MSG_PLACEMENT_MISMATCH );
            return;
        }
        //检查压缩限制
        if( (remoteConfig == null || remoteConfig.isCompressionEnabled())
            && DeviceUtils2.isRestricted() ){
            AdUtils.reportError(stats, wrappedCb, this, 13,
                    AdConstants.MSG_RESTRICTED, AdConstants.MSG_RESTRICTED );
            return;
        }
        //检查加密限制
        if( (remoteConfig == null || remoteConfig.isEncryptionEnabled())
            && !AdConstants.DEFAULT_MODE.equals(DeviceUtils2.getMode(ctx)) ){
            AdUtils.reportError(stats, wrappedCb, this, 14,
                    AdConstants.MSG_MODE_MISMATCH, AdConstants.MSG_MODE_MISMATCH );
            return;
        }
        
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(ctx, placementId);
        //建立监听器
        rewardedVideoAd.setAdListener(new FacebookRewardedVideoListener(this, wrappedCb));
        //启动加载过程
        rewardedVideoAd.loadAd();
        // The load result arrives later through the listener; these two calls only record that the
        // request went out.
        wrappedCb.onLoadStarted(this);
        tracker.markLoading();
        // Assigned only on this success path, after every check has passed.
        this.rewardedVideoAd = rewardedVideoAd;
    }
    
    /**
     * 保存回调，展示广告时使用
     */
    private AdCallback<AdAdapterBase> listener;
    
    /**
     * 保存广告
     */
    private RewardedVideoAd rewardedVideoAd;


    @Override
    public void show() {
        // Calling show before the SDK reports a loaded ad does nothing, and no callback fires.
        if( rewardedVideoAd != null && rewardedVideoAd.isAdLoaded() ) {
            rewardedVideoAd.show();
            AdUtils.reportShown(stats, listener, this);
            
        }
    }

    @Override
    public void onCreate(Context ctx) {
    }

    @Override
    public void onResume(Context ctx) {
    }

    @Override
    public void onPause(Context ctx) {
    }
    
}
