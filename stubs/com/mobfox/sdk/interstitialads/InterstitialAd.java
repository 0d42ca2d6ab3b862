// Stand-in for Mobfox's InterstitialAd: no network, every load reports onInterstitialFailed (no fill) on the main
// looper, so it is never ready and show() has nothing to show.
package com.mobfox.sdk.interstitialads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setInventoryHash(String inventoryHash) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialFailed();
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
