// Stand-in for Smaato's BannerView: an empty view; no network, every load tells its ad listeners of no fill on the
// main looper.
package com.smaato.soma;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    private final AdSettings adSettings = new AdSettings();
    private final List<AdListenerInterface> adListeners = new ArrayList<>();

    public BannerView(Context context) {
        super(context);
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void addAdListener(AdListenerInterface listener) {
        adListeners.add(listener);
    }

    public void setBannerStateListener(BannerStateListener listener) {
    }

    public void asyncLoadNewBanner() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AdListenerInterface listener : new ArrayList<>(adListeners)) {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void destroy() {
        adListeners.clear();
    }
}
