package com.talmetec;

/**
 * Placement and log key of the ad splash page and the permission guide.
 */
public class PrefKeys {
    public static final String PLACEMENT_ID = "splash_ad";
    public static final String SHOW_AD_FLAG = "splash_ad_cached";
}
