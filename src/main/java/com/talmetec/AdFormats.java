package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/**
 * Native layout formats of the engine, and the StartApp banner layouts.
 */
public class AdFormats {
    public static final int DEFAULT = 0;
    public static final int NATIVE = 1;
    public static final int MREC_LAYOUT = R.layout.ad_startapp_mrec;
    public static final int COVER_LAYOUT = R.layout.ad_startapp_cover;
}
