package com.talmetec;

import android.content.Context;

import java.util.Map;

public class TimedAdLoader implements CreativeAd<TimedAdLoader> {

    Ad2 ad = null;
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.TAG_INTERSTITIAL);

    Integer adLimit = null;

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }


    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<TimedAdLoader> cb) {
        final AdRequestTracker tracker = new AdRequestTracker();
        AdTracker2 copy = AdUtils.createTracker(parameters);
        AdCallbackWrapper<TimedAdLoader> listener = new AdCallbackWrapper<TimedAdLoader>(tracker, copy, cb);
        tracker.begin(this, AdUtils.getTimeoutMillis(parameters), listener, LOG);

        final String placementId = AdUtils.getPlacementId(parameters);

        int types = AdUtils.getFlags(parameters);

        boolean preload = BitUtils.hasFlag(types, AdType.DEFAULT) == false;
        if (!preload) {
            listener.onChanged(new AdLoadFailListener(this));
        }

        AdSource<Ad2> source = AdSourceFactory.create(parameters);
        AdFetchTask task = new AdFetchTask(this, source, types, placementId, listener, preload, context);
        handler.post(task);

        listener.onChanged(this);
        tracker.end();
    }

    public void loadAdWithCallback(Context context, Map<String, Object> parameters, AdCallback<TimedAdLoader> cb, AdCallback<Ad2> parentCallback) {
        final AdRequestTracker tracker = new AdRequestTracker();
        AdTracker2 copy = AdUtils.createTracker(parameters);
        AdCallbackWrapper<TimedAdLoader> listener = new AdCallbackWrapper<TimedAdLoader>(tracker, copy, cb);

        /**
         * 任务句柄
         */
        ValueHolder<Runnable> task = new ValueHolder<Runnable>();

        tracker.begin(this, AdUtils.getTimeoutMillis(parameters), new CancelTimeoutListener(this, task, parentCallback), LOG);

        final String placementId = AdUtils.getPlacementId(parameters);

        int types = AdUtils.getFlags(parameters);

        boolean preload = BitUtils.hasFlag(types, AdType.DEFAULT) == false;
        if (!preload) {
            listener.onChanged(new NoopLoadListener(this));
        }

        AdSource<Ad2> source = AdSourceFactory.create(parameters);

        /**
         * 正在使用的广告
         */
        ValueHolder<Ad2> currentAd = new ValueHolder<Ad2>();

        ValueHolder<Integer> loadedHolder = new ValueHolder<Integer>();

        LimitedAdFetchTask limitedTask = new LimitedAdFetchTask(this, source, types, placementId, parentCallback, currentAd, context, loadedHolder, listener, task);
        task.set(limitedTask);

        handler.post(limitedTask);

        listener.onChanged(this);
        tracker.end();
    }

    @Override
    public AdView2 getCreative() {
        return ad instanceof AdView2 ? (AdView2) ad : null;
    }
}
