package com.talmetec;

import android.view.View;

import com.daldavel.SplashAdActivity;

/**
 * The splash page's ad came: its container is shown. No ad: the page goes on with its timer.
 */
public class SplashAdListener extends BaseCallback<Ad2> {
    final SplashAdActivity activity;

    public SplashAdListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object ad) {
        SplashAdActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
    }
}
