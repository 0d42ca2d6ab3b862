package com.talmetec;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine side of every load: counts a shown ad against the placement's frequency cap, ties it to the
 * current activity's life, and reports the load's events.
 */
class LoadCallback implements AdCallback<Ad2> {
    final AdManager manager;
    final String adUnitId;

    LoadCallback(AdManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onLoaded(Ad2 ad) {
        manager.trackEvent(AdConstants.EVENT_LOADED, adUnitId, AdUtils.getNetworkName(ad));
        Activity activity = manager.getCurrentActivity();
        if (activity != null && ad != null) {
            List<Ad2> ads = manager.activityAds.get(activity);
            if (ads == null) manager.activityAds.put(activity, ads = new ArrayList<>());
            ads.add(ad);
        }
    }

    @Override
    public void onError(Ad2 ad, int code, String message, Object extras) {
        manager.trackEvent(AdConstants.EVENT_FAILED, adUnitId, message);
    }

    @Override
    public void onShowing(Ad2 ad) {
        manager.recordImpression(adUnitId, ad, null);
        manager.trackEvent(AdConstants.EVENT_SHOW, adUnitId, AdUtils.getNetworkName(ad));
    }

    @Override
    public void onClicked(Ad2 ad) {
        manager.trackEvent(AdConstants.EVENT_CLICK, adUnitId, AdUtils.getNetworkName(ad));
    }

    @Override
    public void onClosed(Ad2 ad) {
        manager.trackEvent(AdConstants.EVENT_CLOSE, adUnitId, AdUtils.getNetworkName(ad));
    }
}
