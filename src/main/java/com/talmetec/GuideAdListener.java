package com.talmetec;

import com.daldavel.PermissionGuideActivity;

/**
 * The guide's ad came: a full-screen ad is shown over the guide.
 */
public class GuideAdListener extends BaseCallback<Ad2> {
    final PermissionGuideActivity activity;

    public GuideAdListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object ad) {
        if (ad instanceof Ad2 && !activity.isFinishing()) {
            AdManager.renderAd(activity, (Ad2) ad, new AdRequestBuilder(activity, PrefKeys.PLACEMENT_ID).build());
        }
    }

    @Override
    public void onReady(Ad2 ad) {
        onResult(ad);
    }
}
