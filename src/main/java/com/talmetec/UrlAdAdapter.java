package com.talmetec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class UrlAdAdapter extends PreloadAd {
	
	private static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_URL_AD);
    
    private Context context;
    private AdCallback<PreloadAd> callback;
    private UserProfile config;
    
    @Override
    public void destroy() {
        
    }
    
    @Override
    public void load(Context context, Map<String, Object> adConfig, AdCallback<PreloadAd> callback) {
        
        this.context = context;
        this.profile = AdUtils.getProfile(adConfig);
        
        final AdRequestTracker timeoutHandler = new AdRequestTracker();
        AdTracker t = AdUtils.createTracker(AdUtils.getTrackerParams(adConfig), this);
        AdCallback timeoutCallback = new AdCallbackWrapper(timeoutHandler, t, callback);
        this.callback = timeoutCallback;
        
        UserProfile config = AdUtils.getProfile(adConfig);
        this.config = config;
        
        timeoutCallback.onLoading(this);
        
	    if (StringUtils.isEmpty(this.getUrl())) {
            AdUtils.reportError(dispatcher, timeoutCallback, this, 2, "url is empty", null);
        } else {
            AdUtils.reportLoaded(dispatcher, timeoutCallback, this);
        }
    }

    public String getUrl() {
        return (this.config != null ? this.config.getSubtitle() : null);
    }
    
    @Override
    public void show() {
        
        try {
            Uri uri = Uri.parse(this.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
            
            this.callback.onClicked(this);
        } catch (Exception e) {
            
        }
    }

}
