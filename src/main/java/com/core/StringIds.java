package com.core;

import com.aisa.beauty.selfie.camera.R;

public class StringIds {
    public static final int countdownPrefix = R.string.ad_countdown_prefix;
    public static final int countdownSuffix = R.string.ad_countdown_suffix;
    public static final int statusDefault = R.string.ad_status_default;
}
