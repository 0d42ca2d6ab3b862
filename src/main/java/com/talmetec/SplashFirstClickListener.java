/*
 * Extends ButterKnife's DebouncingOnClickListener, so rapid repeat taps are dropped before doClick
 * runs. Each accepted click goes to SplashActivity.onClick along with the view, and the activity
 * branches on which view it was.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.SplashActivity;
import com.drarerix.camera.activity.SplashActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SplashFirstClickListener extends DebouncingOnClickListener {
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
