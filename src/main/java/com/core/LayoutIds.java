package com.core;

import com.aisa.beauty.selfie.camera.R;

public class LayoutIds {
    public static final int activitySplash = R.layout.ad_splash;
    public static final int nativeAd = R.layout.ad_native;
}
