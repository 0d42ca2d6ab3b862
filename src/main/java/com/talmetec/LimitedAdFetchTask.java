package com.talmetec;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

class LimitedAdFetchTask implements Runnable {
    final TimedAdLoader adapter;
    final AdSource source;
    final int adType;
    final String placementId;
    final AdCallback callback;
    final ValueHolder<Ad2> currentAd;
    final ValueHolder<Integer> loadedHolder;
    final ValueHolder<Runnable> fallbackHolder;
    final AdCallbackWrapper loadCallback;
    final Context context;

    LimitedAdFetchTask(TimedAdLoader adapter, AdSource source, int adType, String placementId, AdCallback callback, ValueHolder<Ad2> currentAd, Context context, ValueHolder<Integer> loadedHolder, AdCallbackWrapper loadCallback, ValueHolder<Runnable> fallbackHolder) {
        this.adapter = adapter;
        this.source = source;
        this.adType = adType;
        this.placementId = placementId;
        this.callback = callback;
        this.currentAd = currentAd;
        this.context = context;
        this.loadedHolder = loadedHolder;
        this.loadCallback = loadCallback;
        this.fallbackHolder = fallbackHolder;
    }

    @Override
    public void run() {
        Pair<Ad2, Map<String, Object>> next = source.next();

        if (next == null) {
            AdUtils.notifyCallback(Ad2.handler, callback, adapter);
            return;
        }
        Ad2 task = next != null ? next.first : null;
        Map<String, Object> map = next != null ? next.second : null;

        if (task == null || map == null) {
            if (currentAd.get() == null) {
                Ad2.handler.post(this);
            }
            return;
        }

        final UserProfile profile = AdUtils.parseProfile(next.second);
        if (profile == null || profile.isLocked()) {
            Integer loadCount = AdUtils.getLoadCount(map);
            if (loadCount >= adapter.adLimit) {
                AdUtils.notifyCallback(Ad2.handler, callback, adapter);
            } else {
                task.loadAd(context, map, new LimitedAdFetchCallback(this, loadCount, this));
            }
        } else {
            if (currentAd.get() == null) {
                Ad2.handler.post(this);
            }
        }
    }
}
