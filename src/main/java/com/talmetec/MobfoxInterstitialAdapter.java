/*
 * Loads and shows a Mobfox interstitial. load wraps the callback with request and ad trackers and
 * stores the wrapper. It fails with code 6 when Mobfox is not ready, and with code 2 and
 * ERROR_MISSING_KEY when the remote config or its token is missing or empty. Otherwise it creates
 * an InterstitialAd keyed by that token, attaches a MobfoxInterstitialListener and loads it. show
 * displays the ad only when it exists and is ready, and then records the show.
 */
package com.talmetec;

import android.content.Context;

import com.mobfox.sdk.interstitialads.InterstitialAd;

import java.util.Map;

public class MobfoxInterstitialAdapter extends AdLoaderBase {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOBFOX_INTERSTITIAL);

    private AdCallback<AdLoaderBase> callback;
    private InterstitialAd interstitial;

    @Override
    public void destroy2() {
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<AdLoaderBase> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        callback = new AdCallbackWrapper<AdLoaderBase>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        this.callback = callback;

        if (!AdUtils.isMobfoxReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        RemoteConfig config = AdUtils.getRemoteConfig(extra);
        // A null config counts as a missing token, so it takes the ERROR_MISSING_KEY failure
        // below.
        String requestUrl = config != null ? config.getToken() : null;

        AdUtils.getPlacementId(extra);
        AdUtils.getSizeParam(extra);

        if (StringUtils.isEmpty(requestUrl)) {
            AdUtils.reportFailure(sdkContext, callback, this, 2, AdConstants.ERROR_MISSING_KEY, AdConstants.ERROR_MISSING_KEY);
            return;
        }

        InterstitialAd ad = new InterstitialAd(context);
        MobfoxInterstitialListener listener = new MobfoxInterstitialListener(this, callback);
        ad.setListener(listener);
        ad.setInventoryHash(requestUrl);
        ad.load();

        callback.start(this);
        requestTracker.finish();

        // Set only after loading starts, so show is a no-op after any early return.
        interstitial = ad;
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
