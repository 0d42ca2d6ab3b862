// Stand-in for Mobfox's InterstitialAdListener.
package com.mobfox.sdk.interstitialads;

public interface InterstitialAdListener {
    void onInterstitialLoaded();

    void onInterstitialFailed();

    void onInterstitialClosed();

    void onInterstitialClicked();
}
