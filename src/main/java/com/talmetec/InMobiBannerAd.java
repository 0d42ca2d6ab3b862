/*
 * Loads an InMobi banner view. loadAd wraps the callback with a tracker, then fails fast through
 * reportError in four cases: InMobi is missing, the SDK helper has no app id, the context is not
 * an Activity, or the placement id is not a number. Otherwise it builds the banner at the
 * requested size, attaches an InMobiBannerListener and starts loading. getView returns that
 * banner, which stays null until a load gets past every check.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public class InMobiBannerAd extends BannerAd {

    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_INMOBI_BANNER);
    
    private InMobiBanner banner;
    
    /**
     * Parses a size string through AdUtils.parseSize and falls back to 320x50 when it cannot be
     * parsed.
     */
    public static Point parseBannerSize(String sz){
        Point result = AdUtils.parseSize(sz);
        if(result == null){
            //默认横幅大小
            result = new Point(320, 50);
        }
        return result;
    }

    @Override
    public void loadAd(Context context, Map<String, Object> options, AdCallback<BannerAd> callback) {
        super.unitId = AdUtils.getUnitId(options);

        //wrap the callback so the tracker can follow the request
        AdRequestTracker tracker = new AdRequestTracker();
        AdCallback<BannerAd> wrappedCallback = new AdCallbackWrapper<BannerAd>(
                tracker, AdUtils.createReporter(AdUtils.getReportConfig(options), this), callback
        );
        //开始运行跟踪器
        tracker.start(this, AdUtils.getTimeout(options), wrappedCallback, logger);

        //check whether InMobi is available
        if(! AdUtils.isInMobiAvailable() ){
            AdUtils.reportError(stats, wrappedCallback, this, 6,
                    AdConstants.MSG_UNSUPPORTED, AdConstants.MSG_UNSUPPORTED );
            return;
        }
        
        String placementId = AdUtils.getPlacementId(options);
        String adSize = AdUtils.getAdSize(options);
        Point size = InMobiBannerAd.parseBannerSize(adSize);
        
        // InMobiSdkHelper.initSdk must already have recorded a non-empty app id, or the load ends
        // here with code 2.
        if( !InMobiSdkHelper.isInitialized() ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    "Inmobi not inited!", null );
            return;
        }
        
        Activity activity = AdUtils.getActivity(context);
        
        // The banner constructor needs an Activity, so a plain application context ends the load
        // with code 2.
        if( activity == null ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    "context not a activity!", null );
            return;
        }
        
        // For example, "12345" gives 12345, while "abc" or a null placement gives -1 and stops the
        // load with the placement appended to the message.
        long adId = InMobiSdkHelper.parseAdId(placementId);
        if( adId < 0 ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    AdConstants.MSG_INVALID_PLACEMENT + ":" + placementId, null );
            return;
        }
        
        InMobiBanner banner = new InMobiBanner(activity, adId);
        banner.setBannerSize(size.x, size.y);
        banner.setListener(new InMobiBannerListener(this, wrappedCallback));
        // Kept before loading starts, so getView can return the banner while it is still loading.
        this.banner = banner;
        //启动加载器
        banner.load();
        wrappedCallback.onLoadStarted(this);
        tracker.markLoading();
        
        // Tracking is set up last, once the banner and the wrapped callback exist, using the track
        // option from the request map.
        AdUtils.trackBanner(logger, stats, banner, this, wrappedCallback, AdUtils.getTrackOption(options));
    }

    @Override
    public View getView() {
        return this.banner;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }
}
