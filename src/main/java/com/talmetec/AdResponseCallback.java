package com.talmetec;

import android.content.Context;

/**
 * Result of {@code AdManager.loadAd}: a loaded ad is shown at once as the request says
 * (and counted as shown), then every event goes on to the caller's callback.
 */
class AdResponseCallback extends AdCallbackWrapper<Ad2> {
    final AdManager manager;
    final String adUnitId;
    final AdCallbackWrapper wrapper;
    final AdRequest2 adRequest;
    final long startTime;
    final AdList placement;
    final Context context;

    AdResponseCallback(AdManager manager, AdCallback<Ad2> callback, String adUnitId, AdCallbackWrapper wrapper,
                       AdRequest2 adRequest, long startTime, AdCallback<Ad2> resultCallback, AdList placement, Context context) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.wrapper = wrapper;
        this.adRequest = adRequest;
        this.startTime = startTime;
        this.placement = placement;
        this.context = context;
        addCallback(resultCallback != null ? resultCallback : callback);
    }

    @Override
    public void onLoaded(Ad2 ad) {
        if (ad != null) {
            AdManager.renderAd(context, ad, adRequest);
            manager.recordImpression(adUnitId, ad, null);
        }
        super.onLoaded(ad);
    }

    /** An ad kept from an earlier load: shown and handed on as loaded. */
    @Override
    public void onReady(Ad2 ad) {
        onLoaded(ad);
    }
}
