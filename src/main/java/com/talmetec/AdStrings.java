package com.talmetec;

/**
 * Log tags, messages and markup patterns of the network adapters.
 */
public class AdStrings {
    public static final String ADCEL_BANNER_TAG = "AdCelBanner";
    public static final String ADCEL_INTERSTITIAL_TAG = "AdCelInterstitial";
    public static final String ADCEL_NATIVE_TAG = "AdCelNative";
    public static final String ADCEL_REWARDED_TAG = "AdCelRewarded";
    public static final String ADMOB_BANNER_TAG = "AdMobBanner";
    public static final String ADMOB_NATIVE_EXPRESS_TAG = "AdMobNativeExpress";
    public static final String AD_INFO_KEY_PREFIX = "ad_info";
    public static final String ERR_AD_UNIT_MISMATCH = "ad unit mismatch";
    public static final String ERR_NOT_AVAILABLE = "not available";
    public static final String ERR_NOT_INITIALIZED = "not initialized";
    public static final String ERR_SUSPICIOUS_DEVICE = "suspicious device";
    public static final String ERR_WRONG_INSTALL_SOURCE = "wrong install source";
    public static final String EXPECTED_INSTALL_SOURCE = "com.android.vending";
    public static final String FAKE_LOG_TAG = "FakeAd";
    public static final String KEY_ADVERTISER = "advertiser";
    public static final String KEY_CLICK_URL = "click_url";
    public static final String KEY_CLICK_URL_FALLBACK = "url";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_DISPLAY_URL = "display_url";
    public static final String KEY_IMAGE_URL = "image_url";
    public static final String KEY_NATIVE_IMAGE_URL = "image";
    public static final String KEY_TITLE = "title";
    public static final String MSG_INVALID_PARAMS = "invalid params";
    public static final String MSG_NO_CONTAINER = "no container";
    public static final String MSG_SDK_NOT_ENABLED = "sdk not enabled";
    public static final String MSG_SDK_NOT_INITIALIZED = "sdk not initialized";
    public static final String MSG_UNKNOWN_BANNER_TYPE = "unknown banner type";
    public static final String SMAATO_BANNER_LOG_TAG = "SmaatoBanner";
    public static final String SMAATO_INTERSTITIAL_LOG_TAG = "SmaatoInterstitial";
    public static final String SMAATO_NATIVE_LOG_TAG = "SmaatoNative";
    public static final String STARTAPP_BANNER_LOG_TAG = "StartAppBanner";
    public static final String STARTAPP_NATIVE_LOG_TAG = "StartAppNative";
    public static final String STARTAPP_NATIVE_VIEW_LOG_TAG = "StartAppNativeView";
    public static final String STARTAPP_SDK_LOG_TAG = "StartAppSdk";
    public static final String HEADLINE_REGEX = "class=\"headline\"[^>]*>([^<]+)<";
    public static final String ICON_REGEX = "<img[^>]+class=\"icon\"[^>]+src=\"([^\"]+)\"";
    public static final String JSON_AD_REGEX = "var\\s+ad\\s*=\\s*(\\[.*?\\]);";
    public static final String URL_REGEX = "(https?://[^\\s\"'<>]+)";
}
