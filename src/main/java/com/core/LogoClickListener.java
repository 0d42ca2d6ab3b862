package com.core;

import android.view.View;

import com.pelvavan.SplashActivity;

/**
 * Tapping the logo shows the loading text at once.
 */
public class LogoClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public LogoClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
        SplashActivity.getStatusText(activity).setVisibility(View.VISIBLE);
    }
}
