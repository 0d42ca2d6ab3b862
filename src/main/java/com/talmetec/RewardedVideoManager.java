/*
 * Process-wide manager for a single rewarded video ad. It creates the ad on first use and
 * registers itself as the ad's listener. It logs each ad event to EventTracker and forwards it to
 * the listener from the latest show call. A failed load is retried up to five times before the
 * failure is passed on, and closing an ad starts loading the next one.
 */
package com.talmetec;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import w.umo.app.CameraApplication;

public class RewardedVideoManager implements RewardedVideoAdListener {
    /**
     * Held weakly, so if the caller keeps no other reference, events are dropped without notice;
     * each show call replaces it.
     */
    WeakReference<RewardedVideoAdListener> listenerRef;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile RewardedVideoManager instance;
    private RewardedVideoAd rewardedAd;
    /**
     * Counts consecutive failed loads; a successful load or a call to loadAd(false) resets it.
     */
    private AtomicInteger failCount;
    /**
     * True from onRewardedVideoStarted until onRewarded or onRewardedVideoAdClosed.
     */
    private boolean videoPlaying;
    private Context context;
    private long lastLoadTime;

    public static RewardedVideoManager getInstance() {
        if (instance == null) {
            synchronized (RewardedVideoManager.class) {
                if (instance == null) {
                    instance = new RewardedVideoManager();
                }
            }
        }
        return instance;
    }

    private RewardedVideoManager() {
        failCount = new AtomicInteger();
        init(CameraApplication.getInstance());
    }

    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewarded");
        videoPlaying = false;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewarded(rewardItem);
        }

    }

    @Override
    public void onRewardedVideoAdClosed() {
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewardedVideoAdClosed");
        videoPlaying = false;
        // Reloads before notifying the listener, passing true so the failure count carries on.
        loadAd(true);
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewardedVideoAdClosed();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        EventTracker.getInstance().logEvent("ad_rewawrd", "failed");
        long nowTime = System.currentTimeMillis();
        // retry up to 5 times before passing the failure on
        if (failCount.incrementAndGet() <= 5) {
            loadAd(true);
        } else {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onRewardedVideoAdFailedToLoad(i);
            }
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewardedVideoAdLeftApplication");
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewardedVideoAdLeftApplication();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        failCount.lazySet(0);
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewardedVideoAdLoaded");
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewardedVideoAdOpened");
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewardedVideoAdOpened();
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        EventTracker.getInstance().logEvent("ad_rewawrd", "onRewardedVideoStarted");
        videoPlaying = true;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onRewardedVideoStarted();
        }
    }

    public void init(Context context) {
        // Only the first call takes effect; later contexts are ignored.
        if (rewardedAd == null) {
            this.context = context;
            rewardedAd =
                    MobileAds.getRewardedVideoAdInstance(this.context);
            rewardedAd.setRewardedVideoAdListener(this);
        }
    }

    /**
     * When no ad object exists it loads instead of showing, so the listener receives load events
     * rather than playback.
     */
    public void show(RewardedVideoAdListener listener) {
        listenerRef = new WeakReference<>(listener);
        if (rewardedAd != null) {
            rewardedAd.show();
            EventTracker.getInstance().logEvent("ad_rewawrd", "show");
        } else {
            loadAd(false);
        }
    }


    public void loadAd(boolean ignore) {
        EventTracker.getInstance().logLabeledEvent("ad_rewawrd", "loadRewardedVideoAd", ignore + "");
        try {
            // False marks a fresh request and clears the retry count; the manager's own reloads
            // pass true.
            if (!ignore) {
                failCount.lazySet(0);
            }
            // With no network, nothing is requested and no callback fires, so the retry chain
            // stops here.
            if (HttpUtils.isNetworkAvailable(CameraApplication.getInstance()) && rewardedAd != null) {
                lastLoadTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public boolean isAdLoaded() {
        if (rewardedAd != null) {
            return rewardedAd.isLoaded();
        } else {
            return false;
        }
    }
}
