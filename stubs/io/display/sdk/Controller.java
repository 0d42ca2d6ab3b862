// Stand-in for display.io's Controller: init needs no network here; no placement is ever ready, so showAd shows
// nothing and tells the event listener onNoAds.
package io.display.sdk;

import android.content.Context;

public final class Controller {
    private static final Controller instance = new Controller();

    private String appId;
    private EventListener eventListener;

    public static Controller getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void showAd(Context context, String placementId) {
        if (eventListener != null) {
            eventListener.onNoAds(placementId);
        }
    }
}
