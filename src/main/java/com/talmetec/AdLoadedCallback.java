package com.talmetec;

/**
 * Ad unit loaded by the engine on an event: shown if it came within the unit's timeout.
 */
class AdLoadedCallback implements AdCallback<Ad2> {
    final AdManager manager;
    final long timeout;
    final long startTime;
    final String adUnitId;
    final AdRequest2 adRequest;
    final AdUnitConfig config;

    AdLoadedCallback(AdManager manager, long timeout, long startTime, String adUnitId, AdRequest2 adRequest, AdUnitConfig config) {
        this.manager = manager;
        this.timeout = timeout;
        this.startTime = startTime;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.config = config;
    }

    @Override
    public void onLoaded(Ad2 ad) {
        onReady(ad);
    }

    @Override
    public void onReady(Ad2 ad) {
        if (ad == null) return;
        if (timeout > 0 && System.currentTimeMillis() - startTime > timeout) {
            manager.trackEvent(AdConstants.EVENT_EXPIRED, adUnitId, null);
            return;
        }
        AdManager.renderAd(manager.appContext, ad, adRequest, false);
    }
}
