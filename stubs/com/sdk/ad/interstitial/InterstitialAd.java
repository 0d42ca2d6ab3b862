// Stand-in for the "com.sdk.ad" SDK's InterstitialAd: no network, every load tells its listener of no fill on the main
// looper, so show() has nothing to show.
package com.sdk.ad.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.ad.Iface;

public class InterstitialAd {
    private Iface.InterstitialAdListener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setInterstitialAdListener(Iface.InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this);
            }
        });
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
