package com.drarerix.camera.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.SplashFirstClickListener;
import com.talmetec.SplashSecondClickListener;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View allowView;
    private View exitView;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        allowView = Utils.findRequiredView(source, R.id.splash_allow, "method 'onClick'");
        allowView.setOnClickListener(new SplashFirstClickListener(this, target));
        exitView = Utils.findRequiredView(source, R.id.splash_exit, "method 'onClick'");
        exitView.setOnClickListener(new SplashSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        allowView.setOnClickListener(null);
        allowView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
