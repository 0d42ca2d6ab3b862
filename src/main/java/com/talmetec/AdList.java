package com.talmetec;

import java.util.Vector;

/**
 * A placement of the remote ad config: its rules and its networks, tried in order.
 * Each entry of {@link #getItems()} is a list of maps, one of which names its adapter under
 * {@link AdConstants#KEY_AD_ITEM} (see {@link UserProfile}).
 */
public class AdList {
    boolean enabled = true;
    boolean autoLoad = false;
    int maxImpressions = 1;
    /** Shows allowed per window; -1 = no cap. */
    int limit = -1;
    /** Length of the frequency-cap window, in ms. */
    long windowMs = 0L;
    String schedule;
    String pattern;
    String placementFilter;
    boolean fetchable = true;
    boolean refreshable = false;
    long timeoutMs = 0L;
    /** "wifi", "cellular" or "any": the connection the placement needs; empty = none. */
    String network;
    Vector<Vector<Object>> items = new Vector<>();

    public AdList() {
    }

    /**
     * Copy whose network list can be added to without touching the config.
     */
    public AdList(AdList other) {
        if (other == null) return;
        enabled = other.enabled;
        autoLoad = other.autoLoad;
        maxImpressions = other.maxImpressions;
        limit = other.limit;
        windowMs = other.windowMs;
        schedule = other.schedule;
        pattern = other.pattern;
        placementFilter = other.placementFilter;
        fetchable = other.fetchable;
        refreshable = other.refreshable;
        timeoutMs = other.timeoutMs;
        network = other.network;
        if (other.items != null) items = new Vector<>(other.items);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public int getMaxImpressions() {
        return maxImpressions;
    }

    public int getLimit() {
        return limit;
    }

    public long getWindowMs() {
        return windowMs;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getPattern() {
        return pattern;
    }

    public String getPlacementFilter() {
        return placementFilter;
    }

    public boolean isFetchable() {
        return fetchable;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public String getNetwork() {
        return network;
    }

    public Vector<Vector<Object>> getItems() {
        if (items == null) items = new Vector<>();
        return items;
    }
}
