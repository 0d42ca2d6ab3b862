package com.core;

import com.pelvavan.SplashActivity;

/**
 * The splash screen's time is up: it closes.
 */
public class SplashTimeoutRunnable implements Runnable {
    final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) activity.finish();
    }
}
