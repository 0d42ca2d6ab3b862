package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

public class Layouts {
    public static final int splash = R.layout.ad_splash_page;
    public static final int splashAd = R.layout.ad_splash_native;
    public static final int permissionGuide = R.layout.ad_permission_guide;
}
