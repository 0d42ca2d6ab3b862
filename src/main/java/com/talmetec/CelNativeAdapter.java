package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.adcel.init.AdCel;
import co.adcel.nativeads.MediaLayout;
import co.adcel.nativeads.NativeAd;
import co.adcel.nativeads.NativeAdView;

import java.util.Map;

import com.nostra13.universalimageloader.core.ImageLoader;

public class CelNativeAdapter extends AdAdapter {

	/**
	 * Identified Ad Type this adaptor represent
	 */
	private final static Logger3 nativeType = LogFactory.getLogger(AdStrings.ADCEL_NATIVE_TAG);
	
	private NativeAd nativeAd;

	private boolean videoEnabled = true;
	
	/**
	 * When disabled, no media layout is created for video ads.
	 */
	private boolean mediaLayoutEnabled = true;
	private AdCallback<AdAdapter> nativeCallback;

	
	/**
	 * Adds a media layout to the given container.
	 * 
	 * @param container optional media container for videos
	 * @return the layout, or null if it could not be added
	 */
	private static MediaLayout createMediaLayout(View container){
		if(container == null || !(container instanceof ViewGroup))
			return null;
		MediaLayout mediaLayout = null;
		try{
			mediaLayout = new MediaLayout(container.getContext());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
			mediaLayout.setLayoutParams(params);
			((ViewGroup)container).addView(mediaLayout);
		}catch (Exception e){
			mediaLayout = null;
		}
		return mediaLayout;
	}
	
	/**
	 * @return URL of the main image
	 */
	public Object getImageUrl() {
		if(nativeAd==null)
			return null;
		return nativeAd.getImageUrl();
	}

	/**
	 * @return always null
	 */
	public String getPrivacyUrl() {
		return null;
	}

	/**
	 * @return call to action text, "Go" if the ad has none
	 */
	public String getCtaText() {
		if(nativeAd==null)
			return null;
		String ctaText = nativeAd!=null?nativeAd.getCtaText():null;
		if(StringUtils.isEmpty(ctaText))
			ctaText = "Go";
		return ctaText ;
	}

	/**
	 * @return always null
	 */
	public String getStoreName() {
		return null;
	}

	/**
	 * @return App description
	 */
	public String getDescription() {
		if(nativeAd==null)
			return null;
		return nativeAd.getDescriptionText();
	}

	/**
	 * Builds the native ad view from the host app's layout.
	 * @param context Host context
	 * @param adSpec Provides the host app's views
	 * @param parent Ads parent container
	 */
	@Override
	public View createView(Context context, AdSpec adSpec, ViewGroup parent) {
		if(nativeAd==null)
			return null;
		NativeAd nativeAd = this.nativeAd;
		NativeViewHolder viewHolder = adSpec.createViewHolder(parent);
		if(viewHolder==null)
			return null;
		// root view supplied by the host app
		View rootView = viewHolder.getRootView();
		if(rootView==null)
			return null;

		NativeAdView adView = new NativeAdView(parent.getContext());
		adView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
		adView.addView(rootView);

		View iconView = viewHolder.getIconView();
		if(iconView!=null)
			loadImage(this.getIconUrl(), iconView);

		TextView titleView = (TextView) viewHolder.getTitleView();
		if(titleView!=null)
			titleView.setText(this.getTitle());

		TextView descriptionView = (TextView) viewHolder.getDescriptionView();
		if(descriptionView!=null)
			descriptionView.setText(this.getDescription());

		TextView privacyView = (TextView) viewHolder.getPrivacyView();
		if(privacyView!=null)
			privacyView.setText(this.getPrivacyUrl());
		
		TextView ctaView = (TextView) viewHolder.getCtaView();
		if(ctaView!=null)
			ctaView.setText(this.getCtaText());
		
		TextView storeNameView = (TextView) viewHolder.getStoreView();
		if(storeNameView!=null)
			storeNameView.setText(this.getStoreName());

		TextView advertiserView = (TextView) viewHolder.getAdvertiserView();
		if (advertiserView != null)
			advertiserView.setText(this.getAdvertiser());
		
		if(viewHolder.getRatingView() != null)
			viewHolder.setRating(getStarRating());

		View mediaView = viewHolder.getMediaView();

		MediaLayout mediaLayout = null;
		if(mediaLayoutEnabled && nativeAd.isVideo()){
			// host a media layout for the video
			View videoViewParent = viewHolder.getVideoContainer();
			// fall back to the media view's parent
			if(videoViewParent==null && mediaView!=null)
				videoViewParent = (View) mediaView.getParent();
			
			mediaLayout = createMediaLayout(videoViewParent);
			adView.setMediaLayout(mediaLayout);
		}
		// hide the media image view by default
		if(mediaView != null)
			mediaView.setVisibility(View.GONE);
		
		if(mediaLayout instanceof MediaLayout){
			AdUtils.swapVisibility(mediaLayout, View.GONE, mediaView);
		}else if(mediaView instanceof ImageView){
			// no media layout: load the image into the media view
			loadImage(this.getImageUrl(), mediaView);
			AdUtils.swapVisibility(mediaView, View.GONE, mediaLayout);
		}
		
		adView.setNativeAd(nativeAd);
		AdUtils.reportViewBound(tracker, nativeCallback, this);
		AdUtils.registerAdView(nativeType, tracker, adView, this, nativeCallback, videoEnabled);
		bindMediaView(rootView);
		return adView;
	}



	/**
	 * Optionally bind material view from given context.
	 * @param rootView Native material view
	 */
	public void bindMediaView(View rootView) {
	}

	/**
	 * Loads the image at the given URL into the view.
	 *
	 * @param source
	 * @param targetView
	 */
	public void loadImage(Object source, View targetView) {
		if (source instanceof String) {
			String url = source.toString();
			ImageOptions options = ImageOptions.forView(targetView);
			ImageLoader.getInstance().displayImage(url, options);
		}
	}
	
	public Double getStarRating(){
		if(nativeAd==null)
			return null;
		return Double.valueOf(nativeAd.getStarRaiting());
	}

	@Override
	public void onDestroy() {
	}
	
	@Override
	public void loadAd(Context context, Map<String, Object> config, AdCallback<AdAdapter> callback) {
		adConfig = AdUtils.readAdConfig(config);
		AdRequestTracker requestTracker = new AdRequestTracker();
		AdTracker tracker1 = AdUtils.createTracker(AdUtils.getTrackingConfig(config), this);
		AdCallback callback1 = new AdCallbackWrapper<>(requestTracker, tracker1, callback);
		// identify ad object (this, ad request identifiers, callback, ad format)
		requestTracker.bind(this, AdUtils.getRequestIds(config), callback1, nativeType);
		nativeCallback = callback1;
		this.videoEnabled = AdUtils.isVideoEnabled(config);
		this.mediaLayoutEnabled = AdUtils.isMediaLayoutEnabled(config);
		
		if (!AdUtils.isAdCelReady()) {
			AdUtils.reportLoadFailed(tracker, callback1, this, 6, AdStrings.ERR_NOT_INITIALIZED, AdStrings.ERR_NOT_INITIALIZED);
			return;
		}
		
		AdCel.loadNativeAd(context, 1, false, false, new CelNativeLoadListener(this, callback1));
		
		callback1.onLoadStarted(this);
		requestTracker.markStarted();
	}

	public String getAdvertiser() {
		return null;
	}

	@Override
	public String getSourceName() {
		return adInfo != null ? adInfo.getSource() : null;
	}

	public Object getIconUrl() {
		return nativeAd != null ? nativeAd.getIconUrl() : null;
	}

	public String getTitle() {
		return nativeAd != null ? nativeAd.getTitle() : null;
	}
}
