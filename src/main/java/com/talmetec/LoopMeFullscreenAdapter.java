/*
 * Loads and shows a LoopMe interstitial for the shared adapter flow. load wraps the caller's
 * callback with request and tracking wrappers, starts a timeout-bound request tracker, and fails
 * early when the LoopMe SDK is not ready. Otherwise it creates the interstitial with a listener
 * and starts loading it. show uses the interstitial and wrapped callback that load stores, so it
 * does nothing before a successful load. destroy2 releases the interstitial, and the lifecycle
 * hooks are empty.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeFullscreenAdapter extends AdAdapterBase {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.LOOPME_FULLSCREEN);

    private AdCallback<AdAdapterBase> callback;
    private LoopMeInterstitial interstitial;

    @Override
    public void pause(Context context) {

    }

    @Override
    public void onStart(Context context) {

    }

    @Override
    public void onStop(Context context) {

    }

    @Override
    public void destroy2() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<AdAdapterBase> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        // The parameter is rebound to the wrapper, so the failure report, the listener and the
        // stored field all go through request and tracking wrappers.
        callback = new AdCallbackWrapper<AdAdapterBase>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        this.callback = callback;

        if (!AdUtils.isLoopMeReady()) {
            // Returns before any interstitial exists, so a later show stays a no-op.
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        String apiKey = AdUtils.getPlacementId(extra);

        // a non-activity context is passed on as is
        if (!(context instanceof Activity)) {
        }

        LoopMeInterstitial loopmeInterstitial = LoopMeInterstitial.getInstance(apiKey, context);
        LoopMeFullscreenListener listener = new LoopMeFullscreenListener(this, callback);
        loopmeInterstitial.setListener(listener);
        loopmeInterstitial.load();

        callback.start(this);
        requestTracker.finish();

        interstitial = loopmeInterstitial;
    }

    @Override
    public void show() {
        if (interstitial != null) {
            // Showing is skipped while the ad is still loading, and then no shown event is
            // tracked.
            if (interstitial.isReady()) {
                interstitial.show();
                AdUtils.trackShown(sdkContext, callback, this);
            }
        }
    }
}
