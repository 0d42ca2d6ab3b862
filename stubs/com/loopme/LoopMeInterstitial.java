// Stand-in for LoopMe's LoopMeInterstitial: no network, every load reports onLoopMeInterstitialFail (no fill) on the
// main looper, so it is never ready and show() has nothing to show.
package com.loopme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LoopMeInterstitial {
    private Listener listener;

    public static LoopMeInterstitial getInstance(String appKey, Context context) {
        return new LoopMeInterstitial();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoopMeInterstitialFail(this);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    public interface Listener {
        void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialFail(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialShow(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialDismiss(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialClick(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialLeaveApp(LoopMeInterstitial interstitial);

        void onLoopMeInterstitialExpired(LoopMeInterstitial interstitial);
    }
}
