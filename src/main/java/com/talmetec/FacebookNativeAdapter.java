/*
 * Wraps a Facebook NativeAd as an AdAdapter that can load it and render it into views from an
 * AdSpec. It is used in two ways. It can be created empty, and then loadAd() builds and requests a
 * new NativeAd. Or it can be created around an ad already loaded by a NativeAdsManager; then the
 * constructor parses the data and loadAd() only attaches a listener. renderView fills the holder's
 * views and picks the clickable ones from the component limit set by readOptions. It then shows a
 * MediaView or a cover image, registers the views with the SDK, and sizes and styles the
 * call-to-action view from the placement config.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacebookNativeAdapter extends AdAdapter {
	private static final Logger3 logger = LogFactory.getLogger(AdConstants.NATIVE_LOGGER);

	/**
	 * The application context, set in loadAd; renderView later uses it to convert CTA sizes to
	 * pixels.
	 */
	private Context context;
	private NativeAd nativeAd;
	private AdCallback<AdAdapter> callback;
	private boolean clickableEnabled = true;
	private boolean mediaEnabled = true;
	private String[] enabledComponents = null;

	public FacebookNativeAdapter() {
	}

	/**
	 * Rejects a null or not yet loaded ad with IllegalArgumentException. Options and data are read
	 * here because loadAd() sends no request for such an ad.
	 */
	protected FacebookNativeAdapter(Map<String, Object> params, NativeAd nativeAd) {
		if (nativeAd == null || !nativeAd.isAdLoaded()) {
			throw new IllegalArgumentException(AdConstants.INVALID_NATIVE_AD_ERROR);
		}

		placementConfig = AdUtils.getPlacementConfig(params);

		RemoteConfig2 remoteConf = AdUtils.getRemoteConfig(params);

		readOptions(params);

		this.nativeAd = nativeAd;
		updateAdData(remoteConf);
	}

	/**
	 * NativeAdListener calls this on each load, so adData reflects the loaded ad.
	 */
	void updateAdData(RemoteConfig2 remoteConf) {
		adData = AdDataConverter.parseNativeAd(nativeAd, remoteConf);
	}

	/**
	 * The limit is a "|"-separated list: "icon|title" splits into ["icon", "title"] before
	 * normalizeComponents. A null or empty limit clears the list, so nothing is restricted.
	 */
	private void readOptions(Map<String, Object> params) {
		clickableEnabled = AdUtils.isClickableEnabled(params);
		mediaEnabled = AdUtils.isMediaEnabled(params);
		final String componentsLimit = AdUtils.getClickableComponents(params);
		if (componentsLimit != null && !componentsLimit.isEmpty()) {
			enabledComponents = AdUtils.normalizeComponents(componentsLimit.split("\\|"));
		} else {
			enabledComponents = null;
		}
	}

	/**
	 * A null limit enables everything. Otherwise a component passes if it is listed by name, if a
	 * listed group token covers it through GROUP_MEMBERS, or if the all token is listed.
	 */
	private static boolean isComponentEnabled(String[] componentsLimit, String component) {
		return componentsLimit == null 
				|| ArrayUtils.indexOf(componentsLimit, component) >= 0 
				|| (ArrayUtils.indexOf(componentsLimit, AdConstants.COMPONENT_GROUP) >= 0 && AdConstants.GROUP_MEMBERS.contains(component))
				|| ArrayUtils.indexOf(componentsLimit, AdConstants.COMPONENT_ALL) >= 0;
	}

	/**
	 * Only a ViewGroup can host the new view, which is added filling its parent. Any other
	 * container, or an exception while adding, yields null, so renderView falls back to the cover
	 * image.
	 */
	private static MediaView createMediaView(View coverImageContainer) {
		MediaView mediaView = null;

		if (coverImageContainer != null && coverImageContainer instanceof ViewGroup) {
			try {
				mediaView = new MediaView(coverImageContainer.getContext());
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
						);

				mediaView.setLayoutParams(layoutParams);

				((ViewGroup)coverImageContainer).addView(mediaView);
			} catch (Exception ex) {
				mediaView = null;
			}
		}

		return mediaView;
	}

	public String getDescription() {
		return null;
	}

	public Object getCoverImage() {
		return nativeAd != null ? nativeAd.getAdCoverImage() : null;
	}

	public String getSocialContext() {
		return nativeAd != null ? nativeAd.getAdSocialContext() : null;
	}

	public String getCallToAction() {
		return nativeAd != null ? nativeAd.getAdCallToAction() : null;
	}

	public String getPriceText() {
		return null;
	}

	public String getSubtitle() {
		return nativeAd != null ? nativeAd.getAdSubtitle() : null;
	}

	/**
	 * Returns null when there is no ad, view holder or root view. Otherwise it returns the
	 * holder's root view after filling it.
	 */
	@Override
	public View renderView(Context ctx, AdSpec adSpec, ViewGroup parentView) {
		if (nativeAd == null) {
			return null;
		}

		NativeAd nativeAd = this.nativeAd;

		NativeViewHolder viewHolder = adSpec.createViewHolder(parentView);
		if (viewHolder == null) {
			return null;
		}

		View adView = viewHolder.getRootView();
		if (adView == null) {
			return null;
		}

		// These views are registered only when the limit does not cover everything; see
		// usePerfectClick below.
		List<View> clickables = new ArrayList<View>();

		View iconV = viewHolder.getIconView();
		if (iconV != null) {
			loadImage(getIcon(), iconV);
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_ICON)) {
				clickables.add(iconV);
			}
		}

		TextView titleV = (TextView) viewHolder.getTitleView();
		if (titleV != null) {
			titleV.setText(getTitle());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_TITLE)) {
				clickables.add(titleV);
			}
		}

		TextView subtitleV = (TextView) viewHolder.getSubtitleView();
		if (subtitleV != null) {
			subtitleV.setText(getSubtitle());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_SUBTITLE)) {
				clickables.add(subtitleV);
			}
		}

		TextView socialCtxV = (TextView) viewHolder.getSocialContextView();
		if (socialCtxV != null) {
			socialCtxV.setText(getSocialContext());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_SOCIAL_CONTEXT)) {
				clickables.add(socialCtxV);
			}
		}

		TextView ctaV = (TextView) viewHolder.getCallToActionView();
		if (ctaV != null) {
			ctaV.setText(getCallToAction());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_CALL_TO_ACTION)) {
				clickables.add(ctaV);
			}
		}

		TextView priceV = (TextView) viewHolder.getPriceView();
		if (priceV != null) {
			priceV.setText(getPriceText());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_PRICE)) {
				clickables.add(priceV);
			}
		}

		TextView descrV = (TextView) viewHolder.getDescriptionView();
		if (descrV != null) {
			descrV.setText(getDescription());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_DESCRIPTION)) {
				clickables.add(descrV);
			}
		}

		View adStarRating = viewHolder.getStarRatingView();
		if (adStarRating != null) {
			viewHolder.setStarRating(getStarRating());
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_STAR_RATING)) {
				clickables.add(adStarRating);
			}
		}

		ViewGroup adChoicesContainer = viewHolder.getAdChoicesContainer();
		if (adChoicesContainer != null) {
			// The container itself, not the added AdChoices view, is what may become clickable.
			adChoicesContainer.addView(new AdChoicesView(ctx, nativeAd, true));
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_AD_CHOICES)) {
				clickables.add(adChoicesContainer);
			}
		}

		View coverImageContrainer = viewHolder.getCoverImageView();

		View mediaView = null;
		// An existing view from the holder is used as is. Failing that, a MediaView is created
		// inside the media container, or inside the cover image's parent when the holder has no
		// container.
		if (mediaEnabled) {
			mediaView = viewHolder.getMediaView();
			View mediaContainer = viewHolder.getMediaContainer();
			if (mediaView == null) {
				if (mediaContainer == null) {
					if (coverImageContrainer != null) {
						mediaContainer = (View)coverImageContrainer.getParent();
					}
				}
				mediaView = createMediaView(mediaContainer);
			}
		}

		if (coverImageContrainer != null) {
			// Hidden up front, so if neither branch below applies the cover stays hidden.
			coverImageContrainer.setVisibility(View.GONE);
		}

		// A holder view that is not a MediaView, or a failed creation, falls to the cover branch.
		// That branch needs the cover to be an ImageView.
		if (mediaView instanceof MediaView) {
			((MediaView)mediaView).setNativeAd(nativeAd);
			AdUtils.showInstead(mediaView, View.GONE, coverImageContrainer);
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_MEDIA)) {
				clickables.add(mediaView);
			}
		} else if (coverImageContrainer instanceof ImageView) {
			loadImage(getCoverImage(), coverImageContrainer);
			AdUtils.showInstead(coverImageContrainer, View.GONE, mediaView);
			if (isComponentEnabled(enabledComponents, AdConstants.COMPONENT_COVER_IMAGE)) {
				clickables.add(coverImageContrainer);
			}
		}

		AdUtils.notifyRendered(eventReporter, callback, this);

		AdUtils.setupClickHandling(logger, eventReporter, adView, this, callback, clickableEnabled);

		// With no limit, or with the all token, the whole root view is registered. Otherwise only
		// the collected views are registered, and an empty list falls back to the root alone.
		boolean usePerfectClick = enabledComponents == null || ArrayUtils.indexOf(enabledComponents, AdConstants.COMPONENT_ALL) >= 0;

		if (usePerfectClick) {
			registerView(adView);
		} else {
			registerViewWithClickables(adView, clickables);
		}

		if (ctaV != null) {
			// A result of -2 or more is applied. That covers WRAP_CONTENT (-2), MATCH_PARENT (-1)
			// and any pixel size; smaller values leave that dimension unchanged.
			int targetWidth = AdUtils.toPixels(context, placementConfig != null ? placementConfig.getTimeoutMillis() : null);
			int targetHeight = AdUtils.toPixels(context, placementConfig != null ? placementConfig.getTimezone(): null);
			ViewGroup.LayoutParams ctaLayoutParams = ctaV.getLayoutParams();
			if (ctaLayoutParams != null && (targetWidth >= -2 || targetHeight >= -2)) {
				if (targetWidth >= -2) {
					ctaLayoutParams.width = targetWidth;
				}
				if (targetHeight >= -2) {
					ctaLayoutParams.height = targetHeight;
				}
				ctaV.setLayoutParams(ctaLayoutParams);
			}

			TextUtils.TruncateAt ta = AdDataConverter.toTruncateAt(placementConfig.getFlushInterval());
			if (ta != null) {
				ctaV.setEllipsize(ta);
			}
			// A marquee needs a single line. The repeat limit changes only when the config
			// provides one.
			if (ta == TextUtils.TruncateAt.MARQUEE) {
				if (placementConfig.hasAppVersion()) {
					ctaV.setMarqueeRepeatLimit(placementConfig.getAppVersion());
				}
				ctaV.setSingleLine(true);
				ctaV.setSelected(true);//important to start marquee animation
			}

			// Factors that are 1 or not positive are ignored. The root is measured unconstrained,
			// and each measured CTA size is multiplied and truncated: a width of 200 px with 1.5
			// becomes 300. Failures are swallowed, leaving the sizes set above.
			double scaleX = placementConfig.hasPlatform() ? placementConfig.getPlatform() : 1d;
			double scaleY = placementConfig.isBatchingEnabled() ? placementConfig.getMaxBatchSize() : 1d;

			if (ctaLayoutParams != null && (scaleX > 0d && scaleX != 1d) || (scaleY > 0d && scaleY != 1d)) {
				try {
					adView.measure(0, 0);
					int width = ctaV.getMeasuredWidth();
					int height = ctaV.getMeasuredHeight();
					if (width > 0 && scaleX > 0d && scaleX != 1d) {
						ctaLayoutParams.width = (int)(width * scaleX);
					}
					if (height > 0 && scaleY > 0d && scaleY != 1d) {
						ctaLayoutParams.height = (int)(height * scaleY);
					}
					ctaV.setLayoutParams(ctaLayoutParams);
				} catch (Exception ex) {
				}
			}

			// View-level scaling, applied on top of the layout size and independently of the
			// factors above.
			if (placementConfig.hasRegion()) {
				ctaV.setScaleX((float)placementConfig.getRegion());
			}
			
			if (placementConfig.hasCarrier()) {
				ctaV.setScaleY((float)placementConfig.getCarrier());
			}
		}

		return adView;
	}

	@Override
	public void destroy() {
		if (nativeAd != null) {
			nativeAd.destroy();
		}
	}

	@Override
	public void loadAd(Context ctx, final Map<String, Object> params, final AdCallback<AdAdapter> parentCallback) {
		this.context = ctx.getApplicationContext();

		placementConfig = AdUtils.getPlacementConfig(params);

		final String adId = AdUtils.getAdId(params);
		final AdRequestTracker<AdAdapter> tracker = new AdRequestTracker<AdAdapter>();
		final AdTracker t = AdUtils.createTracker(adId, this);
		final AdCallback<AdAdapter> willCallback = new AdCallbackWrapper<AdAdapter>(tracker, t, parentCallback);

		final String deviceId = AdUtils.getDeviceId(params);

		tracker.start(this, deviceId, willCallback, logger);
		callback = willCallback;

		readOptions(params);

		// Same ordered checks and codes as the interstitial adapter: 9, 6, 2, 13 and 14. Each one
		// returns before any ad is created.
		if (AdUtils.requiresFacebookApp(params) && !AdDataConverter.isFacebookInstalled(ctx)) {
			//check whether Facebook is installed
			AdUtils.reportError(eventReporter, willCallback, this, 9, AdConstants.FACEBOOK_MISSING_ERROR, AdConstants.FACEBOOK_MISSING_ERROR);
			return;
		}

		if (!AdUtils.isAdsEnabled()) {
			AdUtils.reportError(eventReporter, willCallback, this, 6, AdConstants.ADS_DISABLED_ERROR, AdConstants.ADS_DISABLED_ERROR);
			return;
		}

		String placementId = AdUtils.getPlacementId(params);

		RemoteConfig2 remoteConf = AdUtils.getRemoteConfig(params);

		if (remoteConf != null && !StringUtils.isEmpty(remoteConf.getDeviceId())) {
			if (placementId != null && !placementId.startsWith(remoteConf.getDeviceId())) {
				AdUtils.reportError(eventReporter, willCallback, this, 2, AdConstants.PLACEMENT_MISMATCH_ERROR, AdConstants.PLACEMENT_MISMATCH_ERROR);
				return;
			}
		}

		if ((remoteConf == null || remoteConf.isCompressionEnabled()) && DeviceUtils2.isRestricted()) {
			AdUtils.reportError(eventReporter, willCallback, this, 13, AdConstants.RESTRICTED_DEVICE_ERROR, AdConstants.RESTRICTED_DEVICE_ERROR);
			return;
		}

		if ((remoteConf == null || remoteConf.isEncryptionEnabled()) && !AdConstants.EXPECTED_DEVICE_ID.equals(DeviceUtils2.getDeviceId(ctx))) {
			AdUtils.reportError(eventReporter, willCallback, this, 14, AdConstants.DEVICE_ID_MISMATCH_ERROR, AdConstants.DEVICE_ID_MISMATCH_ERROR);
			return;
		}

		// An ad from the constructor is reused. It gets only this listener, with no request,
		// load-start event or tracker send.
		final NativeAd nativeAd = this.nativeAd != null ? this.nativeAd : new NativeAd(ctx, placementId);

		nativeAd.setAdListener(new NativeAdListener(this, willCallback, remoteConf, t));
		if (this.nativeAd == null) {
			nativeAd.loadAd();
			willCallback.onLoadStarted(this);
			tracker.onRequestSent();

			this.nativeAd = nativeAd;
		}
	}

	public void registerView(View adView) {
		if (nativeAd != null) {
			nativeAd.registerViewForInteraction(adView);
		}
	}

	public void registerViewWithClickables(View adView, List<View> clickableViews) {
		if (nativeAd != null) {
			if (clickableViews != null && clickableViews.size() > 0) {
				nativeAd.registerViewForInteraction(adView, clickableViews);
			} else {
				nativeAd.registerViewForInteraction(adView);
			}
		}
	}

	/**
	 * Only NativeAd.Image values are loaded; null or any other object leaves the target untouched.
	 */
	public void loadImage(Object image, View target) {
		if (image instanceof NativeAd.Image) {
			String imageUrl = ((NativeAd.Image) image).getUrl();
			ImageLoader.getInstance().displayImage(imageUrl, ImageOptions.wrap(target));
		}
	}

	public Double getStarRating() {
		return nativeAd != null && nativeAd.getAdStarRating() != null ? Double.valueOf(nativeAd.getAdStarRating().getValue()) : null;
	}

	/**
	 * Taken from the parsed adData rather than the request, so it is null when parsing produced no
	 * data.
	 */
	@Override
	public String getPlacementId() {
		return adData != null ? adData.getPlacementId() : null;
	}

	public Object getIcon() {
		return nativeAd != null ? nativeAd.getAdIcon() : null;
	}

	public String getTitle() {
		return nativeAd != null ? nativeAd.getAdTitle() : null;
	}
}
