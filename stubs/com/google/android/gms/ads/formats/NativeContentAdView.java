// Stand-in for Google Mobile Ads' NativeContentAdView: a FrameLayout holding the asset views (see NativeAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public final class NativeContentAdView extends NativeAdView {
    View logoView;
    View advertiserView;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public void setLogoView(View view) {
        logoView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }
}
