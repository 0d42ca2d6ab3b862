/*
 * Loads and shows an InMobi interstitial. loadAd wraps and saves the callback, then checks InMobi
 * availability, SDK initialization and the placement id, as the banner adapter does. If all pass,
 * it creates the interstitial with an InMobiInterstitialListener and starts loading. show displays
 * the ad only when the SDK reports it ready, and reports the showing through the saved callback.
 */
package com.talmetec;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

public class InMobiInterstitialAd extends AdLoaderBase {

    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_INMOBI_INTERSTITIAL);

    private InMobiInterstitial interstitial;
    private AdCallback<AdLoaderBase> listener;

    @Override
    public void loadAd(Context context, Map<String, Object> options, AdCallback<AdLoaderBase> callback) {
        super.unitId = AdUtils.getUnitId(options);
        //wrap the callback so the tracker can follow the request
        AdRequestTracker tracker = new AdRequestTracker();
        AdCallback<AdLoaderBase> wrappedCallback = new AdCallbackWrapper<AdLoaderBase>(
                tracker, AdUtils.createReporter(AdUtils.getReportConfig(options), this), callback
        );
        // begin the tracker
        tracker.start(this, AdUtils.getTimeout(options), wrappedCallback, logger);

        //keep the callback for showing
        this.listener = wrappedCallback;

        //check whether InMobi is available
        if(! AdUtils.isInMobiAvailable() ){
            AdUtils.reportError(stats, wrappedCallback, this, 6,
                    AdConstants.MSG_UNSUPPORTED, AdConstants.MSG_UNSUPPORTED );
            return;
        }
        
        String placementId = AdUtils.getPlacementId(options);
        
        if( !InMobiSdkHelper.isInitialized() ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    "Inmobi not inited!", null );
            return;
        }
        
        // Only numeric placement ids are accepted; any other value makes parseAdId return -1 and
        // ends the load with code 2, with the placement id appended to the message.
        long adId = InMobiSdkHelper.parseAdId(placementId);
        if( adId < 0 ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    AdConstants.MSG_INVALID_PLACEMENT + ":" + placementId, null );
            return;
        }
        
        // Unlike the banner, this takes the plain Context, and the listener is supplied at
        // construction rather than set afterwards.
        InMobiInterstitial inter = new InMobiInterstitial(context, adId,
                new InMobiInterstitialListener(this, wrappedCallback));
        inter.load();
        wrappedCallback.onLoadStarted(this);
        tracker.markLoading();
        //keep a reference about this instance, we need this when showing
        this.interstitial = inter;
    }

    @Override
    public void show() {
        // show does nothing when no load has reached this point or when the ad is not ready yet.
        if(interstitial != null && interstitial.isReady()){
            interstitial.show();
            AdUtils.reportShown(stats, listener, this);
        }
    }

    @Override
    public void destroy() {
    }

}
