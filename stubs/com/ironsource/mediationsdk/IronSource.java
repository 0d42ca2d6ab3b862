// Stand-in for ironSource's IronSource: no network, so nothing is ever available: an interstitial load reports
// "no ads to show" on the main looper, show calls report a show failure, and no reward is ever granted.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static final IronSourceError NO_ADS = new IronSourceError();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        if (listener != null) {
            handler.post(() -> listener.onInterstitialAdLoadFailed(NO_ADS));
        }
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial(String placementName) {
        final InterstitialListener listener = interstitialListener;
        if (listener != null) {
            handler.post(() -> listener.onInterstitialAdShowFailed(NO_ADS));
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return false;
    }

    public static void showRewardedVideo(String placementName) {
        final RewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) {
            handler.post(() -> listener.onRewardedVideoAdShowFailed(NO_ADS));
        }
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
