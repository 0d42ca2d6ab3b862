// Stand-in for LoopMe's LoopMeBanner: no network, every load reports onLoopMeBannerLoadFail (no fill) on the main
// looper; it never holds an ad, so show() shows nothing.
package com.loopme;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class LoopMeBanner {
    private Listener listener;
    private LoopMeBannerView bannerView;

    public static LoopMeBanner getInstance(String appKey, Context context) {
        return new LoopMeBanner();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bindView(LoopMeBannerView view) {
        bannerView = view;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoopMeBannerLoadFail(this);
            }
        });
    }

    public void show() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        bannerView = null;
    }

    public interface Listener {
        void onLoopMeBannerLoadSuccess(LoopMeBanner banner);

        void onLoopMeBannerLoadFail(LoopMeBanner banner);

        void onLoopMeBannerShow(LoopMeBanner banner);

        void onLoopMeBannerHide(LoopMeBanner banner);

        void onLoopMeBannerClicked(LoopMeBanner banner);

        void onLoopMeBannerLeaveApp(LoopMeBanner banner);

        void onLoopMeBannerVideoDidReachEnd(LoopMeBanner banner);

        void onLoopMeBannerExpired(LoopMeBanner banner);
    }
}
