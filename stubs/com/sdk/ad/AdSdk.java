// Stand-in for the "com.sdk.ad" ad SDK's entry point: it never calls the config/eval/probe servers, so the
// configuration it is started with is not kept.
package com.sdk.ad;

import android.content.Context;

public final class AdSdk {
    private static AdSdk shared;

    public static synchronized AdSdk shared(Context context) {
        if (shared == null) {
            shared = new AdSdk();
        }
        return shared;
    }

    public void init(Configuration configuration) {
    }

    public interface AnalyticsProvider {
    }

    public static final class Configuration {
        public static final class Builder {
            public Builder setConfigUrl(String url) {
                return this;
            }

            public Builder setEvalApiUrl(String url) {
                return this;
            }

            public Builder setProbeApiUrl(String url) {
                return this;
            }

            public Builder setConfigPubid(String pubid) {
                return this;
            }

            public Builder setAnalyticsProvider(AnalyticsProvider provider) {
                return this;
            }

            public Configuration build() {
                return new Configuration();
            }
        }
    }
}
