package com.talmetec;

import java.util.List;

/**
 * One network entry of a placement: which adapter to make ({@link #getType()}), its ad-unit id,
 * and, for the house ads, the ad's own content.
 */
public class UserProfile {
    /** Adapter key, e.g. "admob_native" (see {@link AdUtils#buildAd}). */
    String network;
    String unitId;
    /** House ad: button text, title, icon url, call to action, image url, landing url. */
    String code;
    String owner;
    String summary;
    String region;
    String notes;
    String subtitle;
    String token;
    /** House ad: packages whose presence on the device hides the ad. */
    List<String> tags;
    /** House ad: creative to cache first. */
    AdLink address;
    /** Number of ads to ask for. */
    int level = 1;
    /** Loaded also when the load is a preload. */
    boolean visible = true;
    /** Loaded again when a shown ad refreshes. */
    boolean locked = true;
    /** Promo screen that shows this ad instead of the container (0 = none). */
    int display;
    /** The whole entry, for the network's own options. */
    transient java.util.Map<String, Object> options;

    public String getType() {
        return network;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getCode() {
        return code;
    }

    public String getOwner() {
        return owner;
    }

    public String getSummary() {
        return summary;
    }

    public String getRegion() {
        return region;
    }

    public String getNotes() {
        return notes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getToken() {
        return token;
    }

    public List<String> getTags() {
        return tags;
    }

    public int tagCount() {
        return tags == null ? 0 : tags.size();
    }

    public AdLink getAddress() {
        return address;
    }

    public int getLevel() {
        return level;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getDisplay() {
        return display;
    }
}
