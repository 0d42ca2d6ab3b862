package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;

import java.util.EnumSet;
import java.util.Map;

public class MoPubNativeAdAdapter extends AdAdapter {

    NativeAd nativeAd;
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.TAG_NATIVE);
    private MoPubNative nativeLoader;
    private AdCallback<AdAdapter> loadCallback;
    private boolean renderImmediately = true;

    @Override
    public View createAdView(Context context, AdSpec spec, ViewGroup parent) {
        if (nativeLoader == null || nativeAd == null || nativeAd.isDestroyed()) {
            return null;

        }
        MoPubAdRenderer render = nativeAd.getMoPubAdRenderer();
        if (render == null) {
            return null;
        }
        final View view = render.createAdView(context, parent);
        if (view == null) {
            return null;
        }

        render.renderAdView(view, nativeAd.getBaseNativeAd());

        AdUtils.startTracking(config, loadCallback, this);
        AdUtils.bindAdView(LOG, config, view, this, loadCallback, renderImmediately);

        prepareView(view);
        return view;
    }


    @Override
    public String getUnitId() {
        return null;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (nativeLoader != null) {
            nativeLoader.destroy();
        }
    }

    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<AdAdapter> callback) {
        profile = AdUtils.parseProfile(parameters);

        AdRequestTracker tracker = new AdRequestTracker();
        AdTracker2 copy = AdUtils.createTracker(parameters);
        copy = AdUtils.bindTracker(copy, this);
        AdCallbackWrapper<AdAdapter> listener = new AdCallbackWrapper<AdAdapter>(tracker, copy, callback);
        tracker.begin(this, AdUtils.getKey(parameters), listener, LOG);
        loadCallback = listener;
        renderImmediately = AdUtils.parseRenderImmediately(parameters);

        if (!AdUtils.isNativeEnabled()) {
            AdUtils.reportFailure(config, listener, this, 6, AdConstants.ERROR_NOT_AVAILABLE, AdConstants.ERROR_NOT_AVAILABLE);
        } else {
            final String nativeId = AdUtils.getUnitId(parameters);
            AdRequest2 request = AdUtils.getNativeRequest(parameters);
            if (request == null || request.binder == null) {
                AdUtils.reportFailure(config, listener, this, 2, AdConstants.ERROR_NATIVE_UNAVAILABLE, null);
                return;
            }
            final MoPubNative native2 = new MoPubNative(context, nativeId, new MoPubNativeLoadListener(this, listener));
            native2.registerAdRenderer(new MoPubStaticNativeAdRenderer(request.binder.createViewBinder()));
            native2.makeRequest(new RequestParameters.Builder().desiredAssets(
                    EnumSet.of(
                            RequestParameters.NativeAdAsset.TITLE,
                            RequestParameters.NativeAdAsset.TEXT,
                            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                            RequestParameters.NativeAdAsset.MAIN_IMAGE,
                            RequestParameters.NativeAdAsset.ICON_IMAGE,
                            RequestParameters.NativeAdAsset.STAR_RATING
                    )
            ).build());

            listener.onChanged(this);
            tracker.end();
            nativeLoader = native2;
        }
    }

    public void prepareView(View view) {
        BaseNativeAd base = null;
        if (nativeAd != null) {
            base = nativeAd.getBaseNativeAd();
        }
        if (base != null) {
            base.prepare(view);
        }
    }
}
