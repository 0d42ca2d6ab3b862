package com.talmetec;

import java.util.Map;

/**
 * Settings the app starts the ad engine with ({@link AdManager#initialize}); built with four ints it is
 * the client description sent with the config request (debug, retry count, ads installed, test mode).
 */
public class AdConfig {
    public String testDeviceId;
    /** Base URL of the ad config server; null = {@link AdConstants#DEFAULT_BASE_URL}. */
    public String baseUrl;
    public String appKey;
    public String secretKey;
    public int timeoutPolicy;
    public long timeoutMs;
    public transient AdAnalytics eventListener;
    public boolean enableImageLoader;
    public String requestDeviceId;
    public Map<String, Object> requestOptions;
    public String region;
    public String carrier;
    public String platform;

    Integer debug;
    Integer retryCount;
    Integer adsInstalled;
    Integer testMode;

    public AdConfig() {
    }

    public AdConfig(int debug, int retryCount, int adsInstalled, int testMode) {
        this.debug = debug;
        this.retryCount = retryCount;
        this.adsInstalled = adsInstalled;
        this.testMode = testMode;
    }
}
