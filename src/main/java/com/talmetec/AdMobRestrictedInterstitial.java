/*
 * Interstitial identical to AdMobInterstitialAd except that it logs under its own tag and skips
 * the ad unit prefix check in load.
 */
package com.talmetec;

public class AdMobRestrictedInterstitial extends AdMobInterstitialAd {

    private static final Logger3 placement = LogFactory.getLogger(AdConstants.ADMOB_RESTRICTED_INTERSTITIAL_TAG);

    @Override
    protected Logger3 getPlacement() {
        return placement;
    }

    @Override
    protected boolean isRestricted() {
        return true;
    }
}
