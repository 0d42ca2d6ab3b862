package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ralsadex.preview.ImagePreviewActivity;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppInstallAdapter extends AdLoaderBase {
    
    static final Logger3 LOG = LogFactory.getLogger(AdConstants.LOG_APP_INSTALL);
    
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    
    Context context;
    AdCallback<AdLoaderBase> callback;
    AdResponse response;
    AdItem adItem;
    String trackingId;
    AdEventHandler tracker;
    final BroadcastReceiver receiver = new AppInstallReceiver(this);
    
    @Override
    public void destroy() {
        DeviceUtils2.unregisterReceiver(this.context.getApplicationContext(), this.receiver);
    }
    
    @Override
    public void load(Context context, Map<String, Object> adConfig, AdCallback<AdLoaderBase> callback) {
        
        this.context = context;
        this.profile = AdUtils.getProfile(adConfig);
        
        final AdRequestTracker timeoutHandler = new AdRequestTracker();
        AdTracker t = AdUtils.createTracker(AdUtils.getTrackerParams(adConfig), this);
        AdCallback timeoutCallback = new AdCallbackWrapper(timeoutHandler, t, callback);
        this.callback = timeoutCallback;
        
        // get the tracker
        this.tracker = AdUtils.getEventHandler(adConfig);
        
        final RemoteConfig2 settings = AdUtils.getRemoteConfig(adConfig);
        final String countryCode = settings.getReferrer();
        final String languageCode = settings.getCampaign();
        final String placementId = settings.getSource();
        final String deviceToken = AdUtils.getPlacementId(adConfig);
        
        if (StringUtils.isEmpty(countryCode) || StringUtils.isEmpty(languageCode) || StringUtils.isEmpty(placementId)
            || StringUtils.isEmpty(deviceToken)) {
            
            AdUtils.reportError(dispatcher, timeoutCallback, this, 2, "Param Error", "Param Error");
        } else {
            
            timeoutCallback.onLoading(this);
            
            this.trackingId = AdUtils.newTrackingId();
            
            executor.submit(
                    new AppInstallRequestTask(this, countryCode, languageCode, placementId, deviceToken, timeoutCallback));
        }
    }

    @Override
    public void show() {
        if (this.adItem != null) {
            DeviceUtils2.registerReceiver(this.context.getApplicationContext(), this.receiver, 
                    ImagePreviewActivity.addActions(this.context, new IntentFilter()));
            ImagePreviewActivity.startPreview(this.context, this.adItem, this.trackingId);
            AdUtils.reportShown(dispatcher, this.callback, this);
        }
    }
}
