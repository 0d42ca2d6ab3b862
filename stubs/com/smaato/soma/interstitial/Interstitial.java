// Stand-in for Smaato's Interstitial: no network, every load tells its listener of no fill on the main looper, so it
// is never ready and show() has nothing to show.
package com.smaato.soma.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;

public class Interstitial {
    private final AdSettings adSettings = new AdSettings();
    private InterstitialAdListener listener;

    public Interstitial(Context context) {
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToLoadAd();
            }
        });
    }

    public boolean isInterstitialReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }
}
