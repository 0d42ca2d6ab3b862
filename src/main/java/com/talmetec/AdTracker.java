package com.talmetec;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the events of one load for analytics. A network adapter's tracker hands its events,
 * named with the network, to the tracker of the request ({@link AdLoaderImpl}), which sends them on.
 */
public class AdTracker<T> implements AdCallback<T> {
    final AdTracker parent;
    final String source;

    public AdTracker(AdTracker parent, String source) {
        this.parent = parent;
        this.source = source;
    }

    protected void track(String event, Map<String, Object> values) {
        if (source != null && !values.containsKey(AdConstants.KEY_SOURCE)) {
            values.put(AdConstants.KEY_SOURCE, source);
        }
        if (parent != null) {
            parent.track(event, values);
        }
    }

    private void track(String event) {
        track(event, new HashMap<String, Object>());
    }

    @Override
    public void onLoadStarted(T ad) {
        track(AdConstants.EVENT_REQUEST);
    }

    @Override
    public void onLoaded(T ad) {
        track(AdConstants.EVENT_LOADED);
    }

    @Override
    public void onError(T ad, int code, String message, Object extras) {
        Map<String, Object> values = new HashMap<>();
        values.put(AdConstants.KEY_ERROR_CODE, code);
        values.put(AdConstants.KEY_ERROR_MESSAGE, message);
        track(AdConstants.EVENT_FAILED, values);
    }

    @Override
    public void onShowing(T ad) {
        track(AdConstants.EVENT_SHOW);
    }

    @Override
    public void onImpression(T ad) {
        track(AdConstants.EVENT_IMPRESSION);
    }

    @Override
    public void onClicked(T ad) {
        track(AdConstants.EVENT_CLICK);
    }

    @Override
    public void onClosed(T ad) {
        track(AdConstants.EVENT_CLOSE);
    }

    @Override
    public void onReward(T ad, AdError2 detail) {
        track(AdConstants.EVENT_REWARD);
    }
}
