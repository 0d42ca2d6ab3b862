package com.talmetec;

/**
 * Shared string keys: the settings preference file and its keys, the animated view properties, and error messages.
 */
public class ConfigKeys {
    // preference file of SharedPrefsHelper and its keys
    public static final String sessionKey = "session_settings";
    public static final String hashKey = "saved_hash";
    public static final String userIdKey = "last_date";
    public static final String signatureKey = "last_time_millis";
    public static final String accountKey = "saved_count";
    public static final String deviceKey = "device_flag";
    public static final String projectKey = "project_flag";

    // animated view properties (ViewAnimations)
    public static final String nameKey = "rotation";
    public static final String addressKey = "scale";
    public static final String zipKey = "scaleX";
    public static final String cityKey = "scaleY";
    public static final String stateKey = "alpha";
    public static final String countryKey = "translationX";
    public static final String localeKey = "translationY";
    public static final String timezoneKey = "none";

    // error messages
    public static final String imageKey = "The application context is not set: call AppContextHolder.setAppContext first";
    public static final String versionKey = "The view to animate is null";
}
