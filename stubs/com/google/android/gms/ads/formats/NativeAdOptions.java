// Stand-in for Google Mobile Ads' NativeAdOptions: the options are not kept, no ad is ever loaded with them.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
