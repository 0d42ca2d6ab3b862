package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** Views of the launcher panel (layout launcher_panel) and of its native ad (layout ad_native). */
public class PanelIds {
    public static final int header = R.id.launcher_header;
    public static final int container = R.id.launcher_container;
    public static final int backView = R.id.launcher_back;
    public static final int wheel = R.id.launcher_wheel;
    public static final int carousel = R.id.launcher_carousel;
    public static final int toggleButton = R.id.launcher_toggle;
    public static final int panelContainer = R.id.launcher_ad_container;
    public static final int torchPanel = R.id.launcher_torch;
    public static final int adTitle = R.id.ad_title;
    public static final int adBody = R.id.ad_body;
    public static final int adIcon = R.id.ad_icon;
    public static final int adMedia = R.id.ad_media;
    public static final int adCallToAction = R.id.ad_call_to_action;
    public static final int adChoices = R.id.ad_choices;
    public static final int adSponsored = R.id.ad_sponsored;
    public static final int adRating = R.id.ad_rating;
    public static final int adPrice = R.id.ad_price;
}
