package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.SplashActivity;
import com.drarerix.camera.activity.SplashActivity_ViewBinding;

public class SplashFirstClickListener extends DebouncedClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    public SplashFirstClickListener(SplashActivity_ViewBinding splashActivity_ViewBinding, SplashActivity splashActivity) {
        this.binding = splashActivity_ViewBinding;
        this.activity = splashActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
