// Stand-in for MoPub's SdkConfiguration: what the SDK is started with; the ad unit id is not kept (no network).
package com.mopub.common;

public class SdkConfiguration {
    SdkConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
