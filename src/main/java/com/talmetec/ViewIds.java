package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/**
 * Views of the ad splash page, its native ad and the permission guide.
 */
public class ViewIds {
    public static final int splashRoot = R.id.ad_splash_root;
    public static final int splashAnimation = R.id.ad_splash_animation;
    public static final int splashTimer = R.id.ad_splash_timer;
    public static final int splashContent = R.id.ad_splash_content;
    public static final int splashNumber = R.id.ad_splash_number;
    public static final int splashClose = R.id.ad_splash_close;
    public static final int splashAdContainer = R.id.ad_splash_ad_container;
    public static final int adBackground = R.id.ad_background;
    public static final int adTitle = R.id.ad_title;
    public static final int adIcon = R.id.ad_icon;
    public static final int adDescription = R.id.ad_description;
    public static final int adClose = R.id.ad_close;
    public static final int adImage = R.id.ad_image;
    public static final int adLabel = R.id.ad_label;
    public static final int adClickArea = R.id.ad_click_area;
    public static final int guideRoot = R.id.ad_guide_root;
    public static final int guideTitle = R.id.ad_guide_title;
    public static final int guideInfo = R.id.ad_guide_info;
    public static final int guideGrant = R.id.ad_guide_grant;
    public static final int guideEnter = R.id.ad_guide_enter;
    public static final int guideIcon = R.id.ad_guide_icon;
}
