// Stand-in for StartApp's NativeAdPreferences: what a native request asks for.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;
    boolean autoBitmapDownload;
    int primaryImageSize;
    int secondaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        primaryImageSize = size;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        secondaryImageSize = size;
        return this;
    }
}
