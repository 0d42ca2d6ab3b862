package com.core;

import com.aisa.beauty.selfie.camera.R;

/**
 * Views of the launcher-style ad splash screen and its native ad.
 */
public class ViewIds {
    public static final int splashLogo = R.id.ad_splash_logo;
    public static final int splashLottie = R.id.ad_splash_lottie;
    public static final int splashStatus = R.id.ad_splash_status;
    public static final int splashLoading = R.id.ad_splash_loading;
    public static final int splashDetail = R.id.ad_splash_detail;
    public static final int splashAdContainer = R.id.ad_splash_ad_container;
    public static final int adTitle = R.id.ad_title;
    public static final int adBody = R.id.ad_body;
    public static final int adIcon = R.id.ad_icon;
    public static final int adMedia = R.id.ad_media;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adChoices = R.id.ad_choices;
    public static final int adSponsored = R.id.ad_sponsored;
    public static final int adRating = R.id.ad_rating;
    public static final int adImage = R.id.ad_image;
}
