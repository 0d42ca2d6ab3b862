// Stand-in for Smaato's InterstitialAdListener: a load answers onFailedToLoadAd (no fill); overriding it is optional.
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    default void onFailedToLoadAd() {
    }
}
