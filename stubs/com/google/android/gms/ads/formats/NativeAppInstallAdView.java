// Stand-in for Google Mobile Ads' NativeAppInstallAdView: a FrameLayout given the asset views (see NativeAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public final class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public void setIconView(View view) {
    }
}
