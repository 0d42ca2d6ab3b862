package com.talmetec;

/**
 * Keeps an ad loaded ahead (cached or auto-loaded) for its placement until it is shown.
 */
class ResultCallback implements AdCallback<Ad2> {
    final AdManager manager;
    final String adUnitId;
    final AdCallbackWrapper wrapper;
    final AdType adType;

    ResultCallback(AdManager manager, String adUnitId, AdCallbackWrapper wrapper, AdType adType) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.wrapper = wrapper;
        this.adType = adType;
    }

    @Override
    public void onLoaded(Ad2 ad) {
        if (adType != AdType.DEFAULT && ad != null) {
            manager.impressionCounter.put(adUnitId, new AdHolder(ad, wrapper));
        }
    }

    @Override
    public void onShowing(Ad2 ad) {
        manager.impressionCounter.remove(adUnitId, ad);
    }

    @Override
    public void onExpired(Ad2 ad) {
        manager.impressionCounter.remove(adUnitId, ad);
    }
}
