package com.core;

import android.view.View;

import com.pelvavan.SplashActivity;
import com.talmetec.Ad2;
import com.talmetec.BaseCallback;

/**
 * The splash screen's ad came and is shown: the loading text goes, and the screen stays its full time.
 */
public class SplashAdListener extends BaseCallback<Ad2> {
    final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object ad) {
        SplashActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        SplashActivity.getStatusText(activity).setVisibility(View.GONE);
    }
}
