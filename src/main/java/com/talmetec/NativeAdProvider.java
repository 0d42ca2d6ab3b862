/*
 * Loads a Google native ad, either app install or content, and builds its on-screen view. load
 * wraps the callback, runs the webview, prefix, blocked-device and debug-mode checks, and asks an
 * AdLoader for the ad types selected by a flag mask in params. AppInstallAdListener or
 * ContentAdListener then stores the result in nativeAd and calls bindAdData, while
 * NativeAdLoaderListener relays failures, clicks and closes. createView fills a holder from adSpec
 * using the per-type getters, chooses between a video MediaView and a static image, registers the
 * asset views and reports the view as shown.
 */
package com.talmetec;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

/**
 * Native ad backed by the Google Mobile Ads SDK, with optional media view and autoplay.
 * "com.google.android.gms.ads.formats.NativeAd"
 */
public class NativeAdProvider extends AdAdapter {

    /**
     * Set by the two load listeners; its runtime type picks the branch in every getter, in
     * createView and in destroy. While it is null, every getter returns null and createView
     * returns null.
     */
    NativeAd nativeAd;
    private static final Logger3 placement = LogFactory.getLogger(AdConstants.ADMOB_NATIVE_TAG);
    private AdCallback<AdAdapter> callback;

    /**
     * Both start true and are replaced from params on each load. mediaViewEnabled gates the video
     * path in createView, and mediaAutoPlay is passed to trackImpression.
     */
    private boolean mediaAutoPlay = true;
    private boolean mediaViewEnabled = true;

    /**
     * Called by the load listeners after nativeAd is set; getAdText reads the parsed result.
     */
    void bindAdData(RemoteConfig2 rc) {
        adData = AdMobUtils.parseNativeAd(nativeAd, rc);
    }

    /**
     * Returns a MediaView that fills the anchor, or null when the anchor is null, is not a
     * ViewGroup, or creating or adding the view throws.
     */
    private static MediaView addMediaView(View anchor) {
        MediaView mediaView = null;

        try {
            if (anchor != null && anchor instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) anchor;

                mediaView = new MediaView(anchor.getContext());
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                viewGroup.addView(mediaView);
            }
        } catch (Exception e) {
            // no media view when it cannot be created or attached
            mediaView = null;
        }
        return mediaView;
    }

    /**
     * Returns null for anything but an app install ad, including when no ad has loaded.
     */
    public Double getStarRating2() {
        Double rating = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            rating = ((NativeAppInstallAd) nativeAd).getStarRating();
        } else if (nativeAd instanceof NativeContentAd) {
            // Content ads do not have a star rating.
        }
        return rating;
    }

    @Override
    public String getAdText() {
        // Text comes from adData parsed at load, not from nativeAd, and is null while adData is
        // unset.
        return adData != null ? adData.getText() : null;
    }

    /**
     * App install ads supply their icon and content ads their logo, both as NativeAd.Image values
     * that loadImage can display.
     */
    public Object getIcon2() {
        Object icon = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            icon = ((NativeAppInstallAd) nativeAd).getIcon();
        } else if (nativeAd instanceof NativeContentAd) {
            icon = ((NativeContentAd) nativeAd).getLogo();
        }
        return icon;
    }

    public String getHeadline2() {
        String headline = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            headline = StringUtils.asString(((NativeAppInstallAd) nativeAd).getHeadline());
        } else if (nativeAd instanceof NativeContentAd) {
            headline = StringUtils.asString(((NativeContentAd) nativeAd).getHeadline());
        }
        return headline;
    }

    /**
     * Only app install ads give a price; content ads and an unloaded provider give null.
     */
    public String getPrice2() {
        String price = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            price = StringUtils.asString(((NativeAppInstallAd) nativeAd).getPrice());
        } else if (nativeAd instanceof NativeContentAd) {
        }
        return price;
    }

    /**
     * Takes the image at index 0 of the ad's image list via AdMobUtils.getImage, for both ad
     * types.
     */
    public Object getImage() {
        Object image = null;

        if (nativeAd instanceof NativeAppInstallAd) {
            image = AdMobUtils.getImage(((NativeAppInstallAd) nativeAd).getImages(), 0);
        } else if (nativeAd instanceof NativeContentAd) {
            image = AdMobUtils.getImage(((NativeContentAd) nativeAd).getImages(), 0);
        }
        return image;
    }

    /**
     * As with the price, only app install ads give a store name.
     */
    public String getStore2() {
        String store = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            store = StringUtils.asString(((NativeAppInstallAd) nativeAd).getStore());
        } else if (nativeAd instanceof NativeContentAd) {
        }
        return store;
    }

    public String getBody2() {
        String body = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            body = StringUtils.asString(((NativeAppInstallAd) nativeAd).getBody());
        } else if (nativeAd instanceof NativeContentAd) {
            body = StringUtils.asString(((NativeContentAd) nativeAd).getBody());
        }
        return body;
    }

    public String getAdvertiser2() {
        String advertiser = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            // Install ads do not have an advertiser.
        } else if (nativeAd instanceof NativeContentAd) {
            advertiser = StringUtils.asString(((NativeContentAd) nativeAd).getAdvertiser());
        }
        return advertiser;
    }

    public String getCallToAction2() {
        String callToAction = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            callToAction = StringUtils.asString(((NativeAppInstallAd) nativeAd).getCallToAction());
        } else if (nativeAd instanceof NativeContentAd) {
            callToAction = StringUtils.asString(((NativeContentAd) nativeAd).getCallToAction());
        }
        return callToAction;
    }

    /**
     * Returns null when nativeAd is neither ad type or adSpec yields no holder. Otherwise it
     * returns the SDK's ad view with the holder's content inside it.
     */
    @Override
    public View createView(Context context, AdSpec adSpec, ViewGroup baseView) {
        View result = null;

        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd ad = (NativeAppInstallAd) nativeAd;
            NativeAppInstallAdView adView = new NativeAppInstallAdView(context);

            // Each text view the holder returns must be a TextView, because it is cast before the
            // null check; views the holder leaves null are skipped.
            NativeViewHolder vh = adSpec.createViewHolder(adView);
            if (vh != null) {
                View iconView = vh.getIconView();
                if (iconView != null) {
                    this.loadImage(getIcon2(), iconView);
                    adView.setIconView(iconView);
                }
                TextView headlineView = (TextView) vh.getHeadlineView();
                if (headlineView != null) {
                    headlineView.setText(getHeadline2());
                    adView.setHeadlineView(headlineView);
                }
                TextView bodyView = (TextView) vh.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(getBody2());
                    adView.setBodyView(bodyView);
                }
                TextView callToActionView = (TextView) vh.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(getCallToAction2());
                    adView.setCallToActionView(callToActionView);
                }
                // Store and price text are set but, unlike headline, body and call to action, are
                // not registered on adView.
                TextView storeView = (TextView) vh.getStoreView();
                if (storeView != null) {
                    storeView.setText(getStore2());
                }
                TextView priceView = (TextView) vh.getPriceView();
                if (priceView != null) {
                    priceView.setText(getPrice2());
                }
                if (vh.getRatingView() != null) {
                    vh.setRating(getStarRating2());
                }

                View imageView = vh.getImageView();
                // Video counts only when the ad has a video controller that reports video content.
                boolean video = ad.getVideoController() != null && ad.getVideoController().hasVideoContent();

                View mediaView = null;
                // With media disabled or no video, mediaView stays null and the image path below
                // is taken. Otherwise the holder's own media view is used. Failing that, a
                // MediaView is added to the holder's media container, or to the image view's
                // parent when there is no container.
                if (mediaViewEnabled && video) {
                    mediaView = vh.getMediaView();
                    View anchor = vh.getMediaContainer();

                    if (mediaView == null) {
                        // fall back to the image's parent as the media container
                        if (anchor == null && imageView != null) {
                            anchor = (View) imageView.getParent();
                        }
                        mediaView = addMediaView(anchor);
                    }
                }

                // The image view is hidden before the choice below; if there is neither a
                // MediaView nor an ImageView, nothing is registered and it stays hidden.
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                // A holder media view that is not a MediaView falls through to the image branch.
                // An example is a plain View from getMediaView while video is present.
                if (mediaView instanceof MediaView && video) {
                    adView.setMediaView((MediaView) mediaView);
                    AdUtils.showReplacing(mediaView, View.GONE, imageView);
                } else if (imageView instanceof ImageView) {
                    this.loadImage(getImage(), imageView);
                    adView.setImageView(imageView);
                    AdUtils.showReplacing(imageView, View.GONE, mediaView);
                }

                // The content goes in before setNativeAd, which the SDK expects to be called once
                // all asset views are registered.
                adView.addView(vh.getContentView());
                adView.setNativeAd(ad);

                // Reports the shown view, then hands adView to trackImpression with the autoplay
                // flag, then calls onViewReady.
                AdUtils.reportViewShown(tracker, callback, this);

                AdUtils.trackImpression(placement, tracker, adView, this, callback, mediaAutoPlay);

                onViewReady(adView);

                result = adView;
            }
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd ad = (NativeContentAd) nativeAd;
            NativeContentAdView adView = new NativeContentAdView(context);

            NativeViewHolder vh = adSpec.createViewHolder(adView);
            if (vh != null) {
                View iconView = vh.getIconView();
                if (iconView != null) {
                    this.loadImage(getIcon2(), iconView);
                    // Content ads register the holder's icon view as the logo view, matching
                    // getIcon2 returning the logo.
                    adView.setLogoView(iconView);
                }
                TextView headlineView = (TextView) vh.getHeadlineView();
                if (headlineView != null) {
                    headlineView.setText(getHeadline2());
                    adView.setHeadlineView(headlineView);
                }
                TextView bodyView = (TextView) vh.getBodyView();
                if (bodyView != null) {
                    bodyView.setText(getBody2());
                    adView.setBodyView(bodyView);
                }
                TextView callToActionView = (TextView) vh.getCallToActionView();
                if (callToActionView != null) {
                    callToActionView.setText(getCallToAction2());
                    adView.setCallToActionView(callToActionView);
                }
                TextView storeView = (TextView) vh.getStoreView();
                if (storeView != null) {
                    // For a content ad, getStore2 and getPrice2 return null and the rating is
                    // null, so these views receive null.
                    storeView.setText(getStore2());
                }
                TextView priceView = (TextView) vh.getPriceView();
                if (priceView != null) {
                    priceView.setText(getPrice2());
                }
                if (vh.getRatingView() != null) {
                    vh.setRating(getStarRating2());
                }

                // Advertiser text exists only for content ads, so only this branch fills and
                // registers the advertiser view.
                TextView advertiserView = (TextView) vh.getAdvertiserView();
                if (advertiserView != null) {
                    advertiserView.setText(getAdvertiser2());
                    adView.setAdvertiserView(advertiserView);
                }

                View mediaView = null;
                View imageView = vh.getImageView();
                boolean video = ad.getVideoController() != null && ad.getVideoController().hasVideoContent();

                if (mediaViewEnabled && video) {
                    View mv = vh.getMediaView();
                    View anchor = vh.getMediaContainer();

                    if (mv == null) {
                        // fall back to the image's parent as the media container
                        if (anchor == null && imageView != null) {
                            anchor = (View) imageView.getParent();
                        }
                        mv = addMediaView(anchor);
                    }
                    // A null result from addMediaView leaves mediaView null, so the image branch
                    // is used instead.
                    if (mv != null) {
                        mediaView = mv;
                    }
                }

                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }

                if (mediaView instanceof MediaView && video) {
                    adView.setMediaView((MediaView) mediaView);
                    AdUtils.showReplacing(mediaView, View.GONE, imageView);
                } else if (imageView instanceof ImageView) {
                    this.loadImage(getImage(), imageView);
                    adView.setImageView(imageView);
                    AdUtils.showReplacing(imageView, View.GONE, mediaView);
                }

                adView.addView(vh.getContentView());
                adView.setNativeAd(ad);

                AdUtils.reportViewShown(tracker, callback, this);

                AdUtils.trackImpression(placement, tracker, adView, this, callback, mediaAutoPlay);

                onViewReady(adView);

                result = adView;
            }
        }
        return result;
    }

    /**
     * Empty hook called at the end of each createView branch with the finished ad view; subclasses
     * can override it.
     */
    public void onViewReady(View adView) {
    }

    /**
     * Destroys the stored ad through its concrete type; with no ad loaded, nothing happens.
     */
    @Override
    public void destroy() {
        if (nativeAd instanceof NativeAppInstallAd) {
            ((NativeAppInstallAd) nativeAd).destroy();
        }
        if (nativeAd instanceof NativeContentAd) {
            ((NativeContentAd) nativeAd).destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<AdAdapter> callback) {
        config = AdUtils.getConfig(params);
        AdRequestTracker requestTracker = new AdRequestTracker<>();

        AdTracker p = AdUtils.createTracker(AdUtils.getParentTracker(params), this);
        callback = new AdCallbackWrapper<>(requestTracker, p, callback);
        requestTracker.attach(this, AdUtils.getTimeout(params), callback, placement);
        this.callback = callback;

        // These flags are read before the checks, so they change even when the load stops early.
        mediaAutoPlay = AdUtils.isMediaAutoPlay(params);
        mediaViewEnabled = AdUtils.isMediaViewEnabled(params);

        boolean flag = AdUtils.isAdMobAvailable();

        if (!flag) {
            AdUtils.reportError(tracker, callback, this, 6, AdConstants.MSG_SDK_UNAVAILABLE, AdConstants.MSG_SDK_UNAVAILABLE);
            return;
        }

        String adUnitId = AdUtils.getAdUnitId(params);
        int provider = AdUtils.getNativeAdTypes(params);

        // Checked before the remote config. When params require a WebView and the device has none,
        // code 5 is reported with a literal message and 0.
        if (AdUtils.requiresWebView(params)) {
            if (!AdMobUtils.hasWebView(context)) {
                AdUtils.reportError(tracker, callback, this, 5, "webview not exist!", 0);
                return;
            }
        }

        RemoteConfig2 rc = AdUtils.getRemoteConfig(params);

        if (rc != null && !StringUtils.isEmpty(rc.getServerUrl()) && adUnitId != null && !adUnitId.startsWith(rc.getServerUrl())) {
            AdUtils.reportError(tracker, callback, this, 2, AdConstants.MSG_AD_UNIT_MISMATCH, AdConstants.MSG_AD_UNIT_MISMATCH);
            return;
        }
        if ((rc == null || rc.isAutoSync()) && DeviceUtils2.isBlocked()) {
            AdUtils.reportError(tracker, callback, this, 13, AdConstants.MSG_DEVICE_BLOCKED, AdConstants.MSG_DEVICE_BLOCKED);
            return;
        }
        if (rc != null && rc.isDebugMode()) {
            String gid = DeviceUtils2.getDeviceId(context);
            if (!AdConstants.DEBUG_DEVICE_ID.equals(gid)) {
                AdUtils.reportError(tracker, callback, this, 14, AdConstants.MSG_DEBUG_DEVICE_ONLY, AdConstants.MSG_DEBUG_DEVICE_ONLY);
                return;
            }
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        // no type flags requests app install ads only
        if (provider == 0 || (ExtendedFlags.APP_INSTALL.getValue() & provider) != 0) {
            builder.forAppInstallAd(new AppInstallAdListener(this, rc, p, callback));
        }
        // Content ads come only from the CONTENT bit. For example, a mask with just CONTENT
        // requests content ads only, and one with both bits registers both listeners.
        if ((ExtendedFlags.CONTENT.getValue() & provider) != 0) {
            builder.forContentAd(new ContentAdListener(this, rc, p, callback));
        }

        // Image assets come back as URLs instead of downloaded drawables, which is why loadImage
        // reads each image's URI and loads it with ImageLoader.
        AdLoader adLoader = builder.withAdListener(new NativeAdLoaderListener(this, callback))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setReturnUrlsForImageAssets(true)
                        .build())
                .build();

        AdRequest.Builder rb = new AdRequest.Builder();

        String testDeviceId = AdUtils.getTestDeviceId(params);
        if (!StringUtils.isEmpty(testDeviceId)) {
            rb.addTestDevice(testDeviceId);
        }

        AdMobUtils.addConsentExtras(context, rb);

        // Unlike the interstitial, no ad object is kept here; the result arrives only through the
        // listeners above.
        adLoader.loadAd(rb.build());
        callback.onLoadStarted(this);
        requestTracker.start();
    }

    /**
     * Displays only NativeAd.Image values with a URI, through the shared ImageLoader and
     * view-specific options; anything else, including null, leaves the view untouched.
     */
    public void loadImage(Object image, View targetView) {
        if (image instanceof NativeAd.Image) {
            NativeAd.Image nativeAdImage = (NativeAd.Image) image;
            Uri uri = nativeAdImage.getUri();
            if (uri != null) {
                String arg = uri.toString();
                ImageLoader.getInstance().displayImage(arg, ImageOptions.forView(targetView));
            }
        }
    }
}
