package com.talmetec;

import android.os.Handler;
import android.os.Looper;

import com.daldavel.SplashAdActivity;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of the ad splash page (holds the page weakly).
 */
public class SplashHandler extends Handler {
    final WeakReference<SplashAdActivity> activity;

    public SplashHandler(SplashAdActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }
}
