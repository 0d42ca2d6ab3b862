/*
 * Loads and shows a Google Mobile Ads interstitial. load wraps the caller's callback with a
 * per-request AdRequestTracker and a tracker built from the parent in params. It then runs its
 * checks in order, and the first one that fails reports through AdUtils.reportError and ends the
 * load. On success an AdMobInterstitialListener relays SDK events to the wrapped callback, and
 * show displays the ad once it has loaded. Subclasses override getPlacement and isRestricted.
 */
package com.talmetec;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

/**
 * Interstitial ad backed by the Google Mobile Ads SDK.
 * "com.google.android.gms.ads.InterstitialAd"
 */
public class AdMobInterstitialAd extends AdLoaderBase {

    private static final Logger3 placement = LogFactory.getLogger(AdConstants.ADMOB_INTERSTITIAL_TAG);

    InterstitialAd interstitialAd;
    private AdCallback<AdLoaderBase> callback;

    protected Logger3 getPlacement() {
        return placement;
    }

    /**
     * When true, the ad unit id is not checked against the configured prefix.
     */
    protected boolean isRestricted() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdLoaderBase> callback) {
        config = AdUtils.getConfig(params);
        AdRequestTracker requestTracker = new AdRequestTracker<>();

        AdTracker p = AdUtils.createTracker(AdUtils.getParentTracker(params), this);
        // From here on callback is the wrapper, so every later report, the listener and show all
        // go through it and the request tracker.
        callback = new AdCallbackWrapper<>(requestTracker, p, callback);
        requestTracker.attach(this, AdUtils.getTimeout(params), callback, getPlacement());
        this.callback = callback;

        boolean flag = AdUtils.isAdMobAvailable();

        if (!flag) {
            AdUtils.reportError(tracker, callback, this, 6, AdConstants.MSG_SDK_UNAVAILABLE, AdConstants.MSG_SDK_UNAVAILABLE);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(params);

        RemoteConfig2 rc = AdUtils.getRemoteConfig(params);

        // The check is skipped for restricted subclasses, with no remote config, with an empty
        // getServerUrl or with a null unit id. For example, prefix "abc" accepts "abc/1" but
        // rejects "abd/1" with code 2.
        if (!isRestricted() && rc != null && !StringUtils.isEmpty(rc.getServerUrl()) && adUnitId != null && !adUnitId.startsWith(rc.getServerUrl())) {
            AdUtils.reportError(tracker, callback, this, 2, AdConstants.MSG_AD_UNIT_MISMATCH, AdConstants.MSG_AD_UNIT_MISMATCH);
            return;
        }
        // With no remote config the blocked-device test always applies; with one, it applies only
        // when isAutoSync is true.
        if ((rc == null || rc.isAutoSync()) && DeviceUtils2.isBlocked()) {
            AdUtils.reportError(tracker, callback, this, 13, AdConstants.MSG_DEVICE_BLOCKED, AdConstants.MSG_DEVICE_BLOCKED);
            return;
        }
        if (rc != null && rc.isDebugMode()) {
            String gid = DeviceUtils2.getDeviceId(context);
            // The constant is on the left of equals, so a null device id just fails the check.
            if (!AdConstants.DEBUG_DEVICE_ID.equals(gid)) {
                AdUtils.reportError(tracker, callback, this, 14, AdConstants.MSG_DEBUG_DEVICE_ONLY, AdConstants.MSG_DEBUG_DEVICE_ONLY);
                return;
            }
        }

        InterstitialAd ivAd = new InterstitialAd(context);
        ivAd.setAdUnitId(adUnitId);
        ivAd.setAdListener(new AdMobInterstitialListener(this, rc, p, callback));

        AdRequest.Builder builder = new AdRequest.Builder();

        String testDeviceId = AdUtils.getTestDeviceId(params);
        if (!StringUtils.isEmpty(testDeviceId)) {
            builder.addTestDevice(testDeviceId);
        }

        AdMobUtils.addConsentExtras(context, builder);

        AdRequest request = builder.build();
        ivAd.loadAd(request);
        callback.onLoadStarted(this);
        requestTracker.start();

        // Stored only after the request is sent; show and the listener's onAdLoaded read this
        // field.
        interstitialAd = ivAd;
    }

    @Override
    public void show() {
        // If the ad is missing or not yet loaded, nothing is shown and no callback fires.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            AdUtils.reportShown(tracker, callback, this);
        }
    }
}
