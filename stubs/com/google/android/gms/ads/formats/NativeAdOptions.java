// Stand-in for Google Mobile Ads' NativeAdOptions: the options are kept, no ad is ever loaded with them.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    final boolean returnUrlsForImageAssets;

    NativeAdOptions(Builder builder) {
        returnUrlsForImageAssets = builder.returnUrlsForImageAssets;
    }

    public static final class Builder {
        boolean returnUrlsForImageAssets;

        public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
            returnUrlsForImageAssets = returnUrls;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
