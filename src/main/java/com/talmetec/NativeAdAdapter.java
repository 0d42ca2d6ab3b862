package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

import com.nostra13.universalimageloader.core.ImageLoader;

public class NativeAdAdapter extends AdAdapter {
    
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_NATIVE_AD);
    
    Context context;
    UserProfile config;
    AdCallback<AdAdapter> callback;
    private boolean useCache = true;
    
    @Override
    public void destroy() {
        
    }
    
    @Override
    public void load(Context context, Map<String, Object> adConfig, AdCallback<AdAdapter> callback) {
        
        this.context = context;
        this.profile = AdUtils.getProfile(adConfig);
        final AdRequestTracker timeoutHandler = new AdRequestTracker();
        AdTracker t = AdUtils.createTracker(AdUtils.getTrackerParams(adConfig), this);
        AdCallback timeoutCallback = new AdCallbackWrapper(timeoutHandler, t, callback);
        this.callback = timeoutCallback;
        this.useCache = AdUtils.shouldUseCache(adConfig);
        
        UserProfile config = AdUtils.getProfile(adConfig);
        
        this.config = config;
        timeoutCallback.onLoading(this);
        if (config == null) {
            AdUtils.reportError(dispatcher, timeoutCallback, this, 2, AdConstants.MSG_NO_AD_DATA, null);
        } else {
	        boolean isBlacklist = false;
	        if (config.getTags() != null && config.tagCount() > 0) {
	            for (String tag : config.getTags()) {
	                if (NetworkUtils.isInstalled(this.context, tag)) {
	                    isBlacklist = true;
	                    break;
	                }
	            }
	        }
	        
	        if (isBlacklist) {
	            AdUtils.reportError(dispatcher, timeoutCallback, this, 1, "BlackList", "BlackList");
	        } else {
	            // stays true when there is no creative to download first
	            boolean cached = true;
	            
	            if (AdUtils.isDownloadable(config.getAddress()) && NetworkUtils.isNetworkAvailable(this.context, true)) {
	                String cachePath = this.context.getCacheDir().getAbsolutePath() + File.separator + config.getAddress().getFileName() + AdConstants.CACHE_FILE_SUFFIX;
	                byte status = ProcessStarter.getInstance().getStatus(config.getAddress().getUrl(), cachePath);
	                cached = (status == -3 || new File(cachePath).exists());
	                if (!cached) {
	                    if (status == 0 || status == -1) {
		                    ProcessStarter.getInstance().newDownload(config.getAddress().getUrl())
		                        .setPath(cachePath).setTag(config).enableResume()
		                        .setFileSize(config.getAddress().getFileSize()).setListener(new CacheDownloadListener(this))
		                        .start();
	                    }
	                    
	                    AdUtils.reportError(dispatcher, timeoutCallback, this, 1, "NotReady", "NotReady");
	                }
	            }
	            
	            if (cached) {
	                AdUtils.reportLoaded(dispatcher, timeoutCallback, this);
	            }
	        }
        }
    }
    
    public void bindClickListener(View convertView) {
        convertView.setOnClickListener(new AdClickListener(this));
    }
    
    public void loadImage(Object cover, View target) {

        if (cover instanceof String && !StringUtils.isEmpty((String)cover)) {
            String coverUrl = (String)cover;
            
            ImageLoader.getInstance().displayImage(coverUrl, ImageOptions.forView(target));
        }
    }

    @Override
    public View createView(Context context, AdSpec holder, ViewGroup container) {
        
        View rootView = null;
        if (this.config != null) {
            
            UserProfile config = this.config;

            NativeViewHolder viewHolder = holder.createViewHolder(container);

            if (viewHolder != null && ((rootView = viewHolder.getMainView()) != null)) {
                View iconView = viewHolder.getIconView();
                if (iconView != null) {
                    this.loadImage(this.getIcon(), iconView);
                }
                
                TextView titleView = (TextView)viewHolder.getTitleView();
                if (titleView != null) {
                    titleView.setText(this.getTitle());
                }
                
                TextView callToActionView = (TextView)viewHolder.getCtaView();
                if (callToActionView != null) {
                    callToActionView.setText(this.getCtaText());
                }
                
                TextView installButtonView = (TextView)viewHolder.getButtonView();
                if (installButtonView != null) {
                    installButtonView.setText(this.getButtonText());
                }
                
                TextView priceView = (TextView)viewHolder.getPriceView();
                if (priceView != null) {
                    priceView.setText(this.getPrice());
                }
                
                TextView subtitleView = (TextView)viewHolder.getSubtitleView();
                if (subtitleView != null) {
                    subtitleView.setText(this.getSubtitle());
                }
                
                if (viewHolder.getRatingView() != null) {
                    viewHolder.setRating(this.getStarRating());
                }
                
                final View coverView = viewHolder.getImageView();
                if (coverView instanceof ImageView) {
                    this.loadImage(this.getImage(), coverView);
                    coverView.setVisibility(View.VISIBLE);
                }
                
                AdUtils.reportImpression(this.dispatcher, this.callback, this);
                
                AdUtils.trackView(LOG, dispatcher, rootView, this, this.callback, this.useCache);
                
                this.bindClickListener(rootView);
            }
        }

        return rootView;
    }

    @Override
    public String getSourceName() {
        
        return null;
    }
    
    public Object getIcon() {
        return (this.config != null ? this.config.getSummary() : null);
    }

    public String getTitle() {
        return (this.config != null ? this.config.getOwner() : null);
    }

    public String getCtaText() {
        return (this.config != null ? this.config.getRegion() : null);
    }

    public String getButtonText() {
        return (this.config != null ? this.config.getCode() : null);
    }

    public String getSubtitle() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return 0.0D;
    }

    public Object getImage() {
        return (this.config != null ? this.config.getNotes() : null);
    }

    public String getLandingUrl() {
        return (this.config != null ? this.config.getSubtitle() : null);
    }

}
