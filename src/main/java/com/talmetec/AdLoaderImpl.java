package com.talmetec;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracker of one request (placement, request id, load type): adds them to every event and sends the
 * events to the engine's listener through the {@link RequestFactory}.
 */
class AdLoaderImpl<T> extends AdTracker<T> {
    final RequestFactory factory;
    final String adUnitId;
    final Map<String, Object> params;

    AdLoaderImpl(RequestFactory factory, String adUnitId, Map<String, Object> params) {
        super(null, null);
        this.factory = factory;
        this.adUnitId = adUnitId;
        this.params = params;
    }

    @Override
    protected void track(String event, Map<String, Object> values) {
        Map<String, Object> all = new HashMap<>(params);
        all.putAll(values);
        factory.send(event, adUnitId, all);
    }
}
