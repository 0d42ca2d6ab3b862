package com.talmetec;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Builds an {@link AdRequest2}.
 */
public class AdRequestBuilder {
    private final AdRequest2 request = new AdRequest2();
    final Context context;

    public AdRequestBuilder(Context context, String adUnitId) {
        this.context = context;
        request.adUnitId = adUnitId;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        request.container = container != null ? new WeakReference<>(container) : null;
        return this;
    }

    public AdRequestBuilder container(ViewGroup container) {
        return setContainer(container);
    }

    public AdRequestBuilder setSize(int width, int height) {
        request.width = width;
        request.height = height;
        return this;
    }

    public AdRequestBuilder setSpec(AdSpec spec) {
        request.adSpec = spec;
        return this;
    }

    public AdRequestBuilder setViewBinder(AdViewBuilderImpl spec) {
        return setSpec(spec);
    }

    public AdRequestBuilder viewBinder(NativeViewBinder binder) {
        request.binder = binder;
        return setSpec(binder);
    }

    public AdRequestBuilder adOptions(int adType, int flipImage) {
        request.options = new int[]{adType, flipImage};
        return this;
    }

    public AdRequestBuilder setCustom(String placement) {
        request.placement = placement;
        return this;
    }

    public AdRequestBuilder setExtras(AdRequest2.Extras extras) {
        request.extras = extras;
        return this;
    }

    public AdRequestBuilder setRequiresNetwork(boolean requiresNetwork) {
        request.requiresNetwork = requiresNetwork;
        return this;
    }

    public AdRequestBuilder setPriority(int priority) {
        request.priority = priority;
        return this;
    }

    public AdRequestBuilder setCallback(int callbackFlag) {
        request.callbackFlag = callbackFlag;
        return this;
    }

    public AdRequestBuilder setFilter(PlacementFilter filter) {
        request.filter = filter;
        return this;
    }

    /** Show a banner on load. */
    public AdRequestBuilder setAutoRefresh(boolean value) {
        request.renderBanner = value;
        return this;
    }

    /** Render a native ad on load. */
    public AdRequestBuilder setCacheable(boolean value) {
        request.renderNative = value;
        return this;
    }

    /** Show an interstitial on load. */
    public AdRequestBuilder setTracking(boolean value) {
        request.renderInterstitial = value;
        return this;
    }

    /** Show a rewarded ad on load. */
    public AdRequestBuilder setRenderOnLoad(boolean value) {
        request.renderRewarded = value;
        return this;
    }

    /** Show any other ad on load. */
    public AdRequestBuilder setSecure(boolean value) {
        request.renderOther = value;
        return this;
    }

    public AdRequestBuilder setUseWebView(boolean value) {
        request.visibleOnLoad = value;
        return this;
    }

    public AdRequestBuilder setForceRefresh(boolean value) {
        request.attachView = value;
        return this;
    }

    public AdRequest2 build() {
        return request;
    }
}
