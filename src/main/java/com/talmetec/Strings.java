package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

public class Strings {
    public static final int guideTitle = R.string.ad_guide_title;
    public static final int guideInfoPrefix = R.string.ad_guide_info_prefix;
    public static final int guideInfoSuffix = R.string.ad_guide_info_suffix;
}
