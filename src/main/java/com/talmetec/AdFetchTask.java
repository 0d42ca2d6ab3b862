package com.talmetec;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

class AdFetchTask implements Runnable {

    final TimedAdLoader adapter;
    final AdSource source;
    final int adType;
    final String placementId;
    final AdCallbackWrapper callback;
    final boolean waitForLoad;
    final Context context;

    AdFetchTask(TimedAdLoader adapter, AdSource source, int adType, String placementId, AdCallbackWrapper callback, boolean waitForLoad, Context context) {
        this.adapter = adapter;
        this.source = source;
        this.adType = adType;
        this.placementId = placementId;
        this.callback = callback;
        this.waitForLoad = waitForLoad;
        this.context = context;
    }

    @Override
    public void run() {
        Pair<Ad2, Map<String, Object>> next = source.next();

        if (next == null) {
            callback.onError(adapter, 10, "fall end", null);
            return;
        }
        Ad2 task = next != null ? next.first : null;
        Map<String, Object> map = next != null ? next.second : null;

        if (task == null || map == null) {
            if (adapter.ad == null) {
                Ad2.handler.post(this);
            }
            return;
        }

        final UserProfile profile = AdUtils.parseProfile(next.second);
        if (!waitForLoad || profile == null || profile.isVisible()) {
            Integer loadCount = AdUtils.getLoadCount(map);
            task.loadAd(context, map, new AdFetchCallback(this, loadCount, this));
        } else {
            if (adapter.ad == null) {
                Ad2.handler.post(this);
            }
        }
    }
}
