package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** Views of the charging screen (layout charging). */
public class ChargingViewIds {
    public static final int chargeGauge = R.id.charging_gauge;
    public static final int timeGauge = R.id.charging_time;
    public static final int percentText = R.id.charging_percent;
    public static final int bannerLayout = R.id.charging_banner;
}
