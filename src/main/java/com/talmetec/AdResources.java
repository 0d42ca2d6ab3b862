package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

public class AdResources {
    public static final int WEBVIEW_VERSION = R.integer.ad_webview_version;
}
