package com.talmetec;

import java.util.Map;

/**
 * Hands the request trackers' events to the engine's event listener.
 */
class RequestFactory {
    final AdManager manager;

    RequestFactory(AdManager manager) {
        this.manager = manager;
    }

    void send(String event, String adUnitId, Map<String, Object> values) {
        if (AdManager.logger.isDebugEnabled()) {
            AdManager.logger.debug("{} {}", event, values);
        }
        manager.trackEvent(event, values);
    }
}
