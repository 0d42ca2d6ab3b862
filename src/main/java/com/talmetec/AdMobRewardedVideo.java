/*
 * Loads and shows rewarded videos through the single app-wide RewardedVideoAd from MobileAds. load
 * runs the same availability, prefix, blocked-device and debug-mode checks as the interstitials.
 * It then binds a RewardedVideoListener2 to the shared instance and either requests a video or
 * reports that one is already loaded. Because the instance and its listener are shared, show
 * records this adapter and its callback in static fields, and the listener routes playback events
 * to them.
 */
package com.talmetec;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;

public class AdMobRewardedVideo extends AdAdapterBase {

    /**
     * Set only by show and read by RewardedVideoListener2. Whichever adapter showed last receives
     * the playback events, and both fields stay null until the first show.
     */
    static AdMobRewardedVideo activeInstance;
    static AdCallback<AdAdapterBase> activeCallback;

    private static final Logger3 placement = LogFactory.getLogger(AdConstants.ADMOB_REWARDED_TAG);
    private RewardedVideoAd rewardedAd;

    private AdCallback<AdAdapterBase> callback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void destroy() {
    }

    /**
     * Forwards to the shared instance only once load has passed its checks and stored it.
     */
    @Override
    public void resume(Context context) {
        if (rewardedAd != null) {
            rewardedAd.resume(context);
        }
    }

    @Override
    public void pause(Context context) {
        if (rewardedAd != null) {
            rewardedAd.pause(context);
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdAdapterBase> callback) {
        config = AdUtils.getConfig(params);
        AdRequestTracker requestTracker = new AdRequestTracker<>();

        AdTracker p = AdUtils.createTracker(AdUtils.getParentTracker(params), this);
        callback = new AdCallbackWrapper<>(requestTracker, p, callback);
        requestTracker.attach(this, AdUtils.getTimeout(params), callback, placement);
        this.callback = callback;

        boolean flag = AdUtils.isAdMobAvailable();

        if (!flag) {
            AdUtils.reportError(tracker, callback, this, 6, AdConstants.MSG_SDK_UNAVAILABLE, AdConstants.MSG_SDK_UNAVAILABLE);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(params);

        RemoteConfig2 rc = AdUtils.getRemoteConfig(params);

        if (rc != null && !StringUtils.isEmpty(rc.getServerUrl()) && adUnitId != null && !adUnitId.startsWith(rc.getServerUrl())) {
            AdUtils.reportError(tracker, callback, this, 2, AdConstants.MSG_AD_UNIT_MISMATCH, AdConstants.MSG_AD_UNIT_MISMATCH);
            return;
        }
        if ((rc == null || rc.isAutoSync()) && DeviceUtils2.isBlocked()) {
            AdUtils.reportError(tracker, callback, this, 13, AdConstants.MSG_DEVICE_BLOCKED, AdConstants.MSG_DEVICE_BLOCKED);
            return;
        }
        if (rc != null && rc.isDebugMode()) {
            String gid = DeviceUtils2.getDeviceId(context);
            if (!AdConstants.DEBUG_DEVICE_ID.equals(gid)) {
                AdUtils.reportError(tracker, callback, this, 14, AdConstants.MSG_DEBUG_DEVICE_ONLY, AdConstants.MSG_DEBUG_DEVICE_ONLY);
                return;
            }
        }

        // bind admob
        RewardedVideoAd instance = MobileAds.getRewardedVideoAdInstance(context);

        // The listener is attached only when the shared instance has none, so the first adapter to
        // load here keeps it and later loads reuse it.
        if (instance.getRewardedVideoAdListener() == null) {
            instance.setRewardedVideoAdListener(new RewardedVideoListener2(this));
        }
        callback.onLoadStarted(this);
        requestTracker.start();

        rewardedAd = instance;

        // When nothing is loaded yet, code 8 with MSG_LOADING is sent through reportError and a
        // new request starts. A video left loaded by an earlier request is reported as already
        // loaded instead.
        if (!instance.isLoaded()) {
            AdUtils.reportError(tracker, callback, this, 8, AdConstants.MSG_LOADING, AdConstants.MSG_LOADING);
            this.loadRewardedAd(context, instance, adUnitId, params);
        } else {
            AdUtils.reportAlreadyLoaded(tracker, callback, this);
        }
    }

    private void loadRewardedAd(Context context, RewardedVideoAd rewardedVideoAd, String adUnitId, Map<String, Object> params) {
        AdRequest.Builder builder = new AdRequest.Builder();

        String testDeviceId = AdUtils.getTestDeviceId(params);
        if (!StringUtils.isEmpty(testDeviceId)) {
            builder.addTestDevice(testDeviceId);
        }

        AdMobUtils.addConsentExtras(context, builder);
        AdRequest adRequest = builder.build();
        rewardedVideoAd.loadAd(adUnitId, adRequest);
    }

    @Override
    public void show() {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            // The statics are set before show so the listener's open event already finds this
            // adapter's callback.
            activeCallback = callback;
            activeInstance = this;
            rewardedAd.show();
            AdUtils.reportShown(tracker, callback, this);
        } else {
            AdUtils.reportNotReady(tracker, callback, this);
        }
    }
}
