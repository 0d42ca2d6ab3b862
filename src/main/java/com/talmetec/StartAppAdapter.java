package com.talmetec;

import android.content.Context;

import java.util.Map;

/**
 * StartApp interstitial. The SDK answers through its ad-event and video listeners; a load that
 * gets no answer ends with the request's timeout.
 */
public class StartAppAdapter extends AdLoaderBase {
    private static final Logger3 LOG = LogFactory.getLogger(AdStrings.STARTAPP_SDK_LOG_TAG);

    /** Mode asked for (see StartAppSdkHelper.toAdMode). */
    int mode;
    StartAppAdEventListener adEventListener;
    StartAppVideoListener videoListener;
    OwnerRef ref;

    @Override
    public void loadAd(Context context, Map<String, Object> params, AdCallback<AdLoaderBase> callback) {
        profile = AdUtils.parseProfile(params);
        AdRequestTracker requestTracker = new AdRequestTracker<>();
        AdCallback spy = new AdCallbackWrapper<>(requestTracker, AdUtils.createTracker(AdUtils.getTrackingParams(params), this), callback);
        requestTracker.startTimeout(this, AdUtils.getAdTimeout(params), spy, LOG);
        if (!AdUtils.isStartAppEnabled()) {
            AdUtils.reportError(adType, spy, this, 6, AdStrings.MSG_SDK_NOT_ENABLED, AdStrings.MSG_SDK_NOT_ENABLED);
            return;
        }
        if (!StartAppSdkHelper.isInitialized()) {
            AdUtils.reportError(adType, spy, this, 4, AdStrings.MSG_SDK_NOT_INITIALIZED, AdStrings.MSG_SDK_NOT_INITIALIZED);
            return;
        }
        mode = (int) AdUtils.optLong(params, "mode", 0);
        ref = new OwnerRef(this);
        adEventListener = new StartAppAdEventListener(this, spy);
        videoListener = new StartAppVideoListener(this, spy);
        spy.onLoadStarted(this);
        requestTracker.markStarted();
    }
}
