package com.talmetec;

import com.daldavel.SplashAdActivity;

/**
 * The ad splash page's time is up: it closes.
 */
public class SplashDelayTask implements Runnable {
    final SplashAdActivity activity;

    public SplashDelayTask(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) activity.finish();
    }
}
