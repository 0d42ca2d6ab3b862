package com.talmetec;

import java.util.Map;

/**
 * Receives the engine's events (set through {@link AdConfig#eventListener}).
 */
public interface AdAnalytics {
    void onEvent(String event, String placementId, String format);

    void onEvent(String event, Map<String, Object> values);
}
