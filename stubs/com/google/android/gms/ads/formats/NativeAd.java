// Stand-in for Google Mobile Ads' native ad base: never instantiated, as every native load reports no fill.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
