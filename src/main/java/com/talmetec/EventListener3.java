package com.talmetec;

import java.util.Map;

/**
 * Listens to events with an id and parameters
 */
public interface EventListener3 {
    /**
     * Called with an event id and its parameters. ClientBuilder holds at most one such listener.
     */
    public void onEvent(String id, Map<String, Object> parameters);
}
