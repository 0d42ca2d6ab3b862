package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** The native ad layout of the launcher panel. */
public class AttrResIds {
    public static final int attrOrientation = R.layout.ad_native;
}
