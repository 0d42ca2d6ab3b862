package com.talmetec;

import android.content.Context;

import io.presage.Presage;

import java.util.Map;

public class PresageAdapter extends AdLoaderBase {
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.TAG_PRESAGE);
    private Context context;
    private AdCallback<AdLoaderBase> loadCallback;

    @Override
    public void destroy() {

    }


    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<AdLoaderBase> cb) {
        this.context = context;
        profile = AdUtils.parseProfile(parameters);

        final AdRequestTracker tracker = new AdRequestTracker();
        AdTracker2 copy = AdUtils.createTracker(parameters);
        AdCallback listener = new AdCallbackWrapper<AdLoaderBase>(tracker, copy, cb);
        tracker.begin(this, AdUtils.getKey(parameters), listener, LOG);
        loadCallback = listener;

        if (!AdUtils.isLibraryAvailable()) {
            LOG.debug("onFailed library not exist");
            AdUtils.reportFailure(config, listener, this, 6, AdConstants.ERROR_NOT_AVAILABLE, AdConstants.ERROR_NOT_AVAILABLE);
        } else if (!PresageInitializer.isInitialized()) {
            LOG.debug("onFailed not inited");
            AdUtils.reportFailure(config, listener, this, 4, AdConstants.ERROR_NOT_INITIALIZED, AdConstants.ERROR_NOT_INITIALIZED);
        } else {
            LOG.debug("loadAd key:" + Presage.getInstance().getKey());
            listener.onChanged(this);
            tracker.end();

            LOG.debug("onLoaded");
            AdUtils.reportSuccess(config, listener, this);
        }
    }

    @Override
    public void show() {
        Presage.getInstance().adToServe(AdConstants.PRESAGE_ZONE, new PresageAdHandler(this));
    }
}
