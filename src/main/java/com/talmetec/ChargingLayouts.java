package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

public class ChargingLayouts {
    public static final int charging = R.layout.charging;
}
