// Stand-in for the "com.sdk.ad" ad SDK's listener interfaces.
package com.sdk.ad;

import com.sdk.ad.interstitial.InterstitialAd;

public interface Iface {
    // An interstitial load answers onAdFailedToLoad (no fill); overriding it is optional.
    interface InterstitialAdListener {
        default void onAdFailedToLoad(InterstitialAd ad) {
        }
    }
}
