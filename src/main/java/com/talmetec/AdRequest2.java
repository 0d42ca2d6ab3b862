package com.talmetec;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A request for an ad of one placement, made by {@link AdRequestBuilder}: where and how the
 * ad is shown once loaded (see AdManager.renderAd).
 */
public class AdRequest2 {

    /** Extra parameters handed to the adapters: keys and values side by side. */
    public static class Extras {
        public String[] key;
        public Object[] value;

        public Extras(String[] key, Object[] value) {
            this.key = key;
            this.value = value;
        }
    }

    public String adUnitId;
    public String requestId;
    public Extras extras;
    public String placement;
    public boolean requiresNetwork;
    public int priority;
    public int callbackFlag;
    public PlacementFilter filter;
    public AdSpec adSpec;
    public NativeViewBinder binder;
    public int width;
    public int height;
    /** What renderAd shows on load. */
    public boolean renderBanner = true;
    public boolean renderNative = true;
    public boolean renderInterstitial = true;
    public boolean renderRewarded = true;
    public boolean renderOther = true;
    /** Make the container visible when the ad is put in it. */
    public boolean visibleOnLoad = true;
    /** Empty the container before the ad is put in it. */
    public boolean attachView = true;
    WeakReference<ViewGroup> container;
    int[] options;

    public ViewGroup getContainer() {
        return container != null ? container.get() : null;
    }

    /** The banner's container: the same slot. */
    public ViewGroup getSecondaryContainer() {
        return getContainer();
    }

    /** Display options (ad type, image flip) handed to a promo screen. */
    public int[] getOptions() {
        return options;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
