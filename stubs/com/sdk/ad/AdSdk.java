// Stand-in for the "com.sdk.ad" ad SDK's entry point: keeps its configuration (config/eval/probe URLs, publisher id,
// analytics provider); it never calls those servers.
package com.sdk.ad;

import android.content.Context;

public final class AdSdk {
    private static AdSdk shared;

    private Configuration configuration;

    public static synchronized AdSdk shared(Context context) {
        if (shared == null) {
            shared = new AdSdk();
        }
        return shared;
    }

    public void init(Configuration configuration) {
        this.configuration = configuration;
    }

    public interface AnalyticsProvider {
    }

    public static final class Configuration {
        String configUrl;
        String evalApiUrl;
        String probeApiUrl;
        String configPubid;
        AnalyticsProvider analyticsProvider;

        public static final class Builder {
            private final Configuration configuration = new Configuration();

            public Builder setConfigUrl(String url) {
                configuration.configUrl = url;
                return this;
            }

            public Builder setEvalApiUrl(String url) {
                configuration.evalApiUrl = url;
                return this;
            }

            public Builder setProbeApiUrl(String url) {
                configuration.probeApiUrl = url;
                return this;
            }

            public Builder setConfigPubid(String pubid) {
                configuration.configPubid = pubid;
                return this;
            }

            public Builder setAnalyticsProvider(AnalyticsProvider provider) {
                configuration.analyticsProvider = provider;
                return this;
            }

            public Configuration build() {
                return configuration;
            }
        }
    }
}
