/*
 * Loads and shows a MoPub interstitial. load wraps the callback with request and ad trackers and
 * keeps the wrapper for show. It fails with code 6 if MoPub is not ready, or with code 2 if an
 * Activity is required but the context is not one. Otherwise it creates the interstitial with a
 * MoPubInterstitialListener, sets testing mode if asked, and loads it. show acts only once the
 * interstitial exists and reports ready.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

public class MoPubInterstitialAdapter extends AdLoaderBase {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOPUB_INTERSTITIAL);

    private AdCallback<AdLoaderBase> callback;
    private MoPubInterstitial interstitial;

    @Override
    public void destroy2() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<AdLoaderBase> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        callback = new AdCallbackWrapper<AdLoaderBase>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        this.callback = callback;

        if (!AdUtils.isMoPubReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        String adUnitId = AdUtils.getPlacementId(extra);

        // Example: with isActivityOptional false and an application context, load reports "context
        // not a activity!" and returns without creating an interstitial.
        if (!AdUtils.isActivityOptional(extra) && !(context instanceof Activity)) {
            AdUtils.reportFailure(sdkContext, callback, this, 2, "context not a activity!", null);
            return;
        }

        MoPubInterstitial interstitial = new MoPubInterstitial(AdUtils.getActivity(context), adUnitId);
        interstitial.setInterstitialAdListener(new MoPubInterstitialListener(this, callback));

        boolean testing = AdUtils.isTesting(extra);
        if (testing) {
            interstitial.setTesting(testing);
        }

        interstitial.load();

        callback.start(this);
        requestTracker.finish();

        // The local variable shadows the field; this line publishes it, so destroy2 and show do
        // nothing after an early return.
        this.interstitial = interstitial;
    }

    @Override
    public void show() {
        if (interstitial != null) {
            if (interstitial.isReady()) {
                interstitial.show();
                AdUtils.trackShown(sdkContext, callback, this);
            }
        }
    }
}
