/*
 * Adapts a Mobfox native ad to the shared native-ad view spec. load keeps the context and tracking
 * flags and wraps the callback with request and tracking wrappers. It checks that the SDK is ready
 * and that the remote config supplies a token, which it uses as the request URL, then starts a
 * Native loader. That loader's listener stores the received NativeAd on this adapter and reports
 * it loaded. createView then fills the spec's view holder from that ad, picking texts and images
 * by position in the ad's lists, loading images through the universal image loader, and reporting
 * impression and view tracking.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobfox.sdk.customevents.CustomEventNative;
import com.mobfox.sdk.nativeads.ImageItem;
import com.mobfox.sdk.nativeads.Native;
import com.mobfox.sdk.nativeads.NativeAd;
import com.mobfox.sdk.nativeads.TextItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class MobfoxNativeAdapter extends AdAdapter {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOBFOX_NATIVE);

    private AdCallback<AdAdapter> callback;
    private Native nativeLoader;
    /**
     * Package-private so MobfoxNativeListener can set it on success, and createView returns null
     * until it is set.
     */
    NativeAd nativeAd;
    private Context context;
    private CustomEventNative customEvent;

    /**
     * These defaults are replaced from the extras on each load.
     */
    private boolean trackImpressions = true;
    private boolean trackClicks = true;

    @Override
    public void destroy2() {
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<AdAdapter> callback) {
        this.context = context;

        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        callback = new AdCallbackWrapper<AdAdapter>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        this.callback = callback;
        this.trackImpressions = AdUtils.isTrackingEnabled(extra);
        this.trackClicks = AdUtils.isTrackClicks(extra);

        if (!AdUtils.isMobfoxReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        RemoteConfig config = AdUtils.getRemoteConfig(extra);
        // With no remote config the URL is null, which fails the empty check below with code 2 and
        // a missing-key error.
        String requestUrl = config != null ? config.getToken() : null;

        AdUtils.getPlacementId(extra);

        if (StringUtils.isEmpty(requestUrl)) {
            AdUtils.reportFailure(sdkContext, callback, this, 2, AdConstants.ERROR_MISSING_KEY, AdConstants.ERROR_MISSING_KEY);
            return;
        }

        Native nativeLoader = new Native(context);
        MobfoxNativeListener listener = new MobfoxNativeListener(this, callback);
        nativeLoader.setListener(listener);
        nativeLoader.setReadyListener(new MobfoxNativeReadyListener(this));
        nativeLoader.load(requestUrl);

        callback.start(this);
        requestTracker.finish();

        // The field is set only after the request has started, and on either failure path it keeps
        // its previous value.
        this.nativeLoader = nativeLoader;
    }

    @Override
    public View createView(Context context, AdSpec spec, ViewGroup container) {
        // Returns null until both load has run and an ad has arrived.
        if (nativeLoader == null || nativeAd == null) return null;
        NativeViewHolder holder = spec.createViewHolder(container);
        if (holder == null) return null;
        View view = holder.getRoot();
        if (view == null) return null;

        View iconView = holder.getIconView();
        if (iconView != null) loadImage(getIcon(), iconView);

        // Each holder view is cast to TextView, so a spec that supplies another view type there
        // throws ClassCastException.
        TextView title = (TextView) holder.getTitleView();
        if (title != null) title.setText(getTitle());

        TextView description = (TextView) holder.getDescriptionView();
        if (description != null) description.setText(getDescription());

        TextView sponsored = (TextView) holder.getSponsoredView();
        // The sponsored slot shows the call-to-action text.
        if (sponsored != null) sponsored.setText(getCallToAction());

        TextView advertiser = (TextView) holder.getAdvertiserView();
        if (advertiser != null) advertiser.setText(getAdvertiser());

        TextView privacy = (TextView) holder.getPrivacyView();
        if (privacy != null) privacy.setText(getPrivacyUrl());

        if (holder.getRatingView() != null) holder.setRating(getRating());

        View imageView = holder.getMainImageView();
        // The main image is loaded and made visible only when the holder supplies an ImageView.
        if (imageView instanceof ImageView) {
            loadImage(getImage(), imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // Impression and view tracking are reported before the view is registered with the ad for
        // interaction.
        AdUtils.trackImpression(sdkContext, callback, this);
        AdUtils.trackView(log, sdkContext, view, this, callback, trackImpressions);
        trackView(view);

        return view;
    }

    public Object getImage() {
        List images = nativeAd != null ? nativeAd.getImages() : null;
        // With three images this returns images.get(1), and with two or fewer it returns null.
        return (images == null) || (images.size() <= 2) ? null : images.get(1);
    }

    public String getTitle() {
        List texts = nativeAd != null ? nativeAd.getTexts() : null;
        // The first text is returned only when the list holds at least two items.
        return (texts == null) || (texts.size() <= 1) ? null : ((TextItem) texts.get(0)).getText();
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        List texts = nativeAd != null ? nativeAd.getTexts() : null;
        // The third text is returned only when the list holds at least four items.
        return (texts == null) || (texts.size() <= 3) ? null : ((TextItem) texts.get(2)).getText();
    }

    public String getDescription() {
        List texts = nativeAd != null ? nativeAd.getTexts() : null;
        // The second text is returned only when the list holds at least three items.
        return (texts == null) || (texts.size() <= 2) ? null : ((TextItem) texts.get(1)).getText();
    }

    public Object getIcon() {
        List images = nativeAd != null ? nativeAd.getImages() : null;
        // The first image is returned only when the list holds at least two items.
        return (images == null) || (images.size() <= 1) ? null : images.get(0);
    }

    public Double getRating() {
        return null;
    }

    public String getPrivacyUrl() {
        return null;
    }

    @Override
    public String getDisclaimer() {
        return null;
    }

    /**
     * Does nothing while customEvent is null. Otherwise it registers the view and fires the ad's
     * trackers with the context kept from load.
     */
    public void trackView(View view) {
        if (customEvent != null) {
            customEvent.registerViewForInteraction(view);
            if (nativeAd != null) nativeAd.fireTrackers(context);
        }
    }

    /**
     * Only ImageItem values are displayed, and null or other types are ignored. The URL is shown
     * with options chosen for the target view.
     */
    public void loadImage(Object value, View view) {
        if (value instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) value;
            ImageLoader.getInstance().displayImage(imageItem.getUrl(), ImageOptions.forView(view));
        }
    }
}
