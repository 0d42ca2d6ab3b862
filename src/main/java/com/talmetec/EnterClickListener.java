package com.talmetec;

import android.view.View;

import com.daldavel.PermissionGuideActivity;

public class EnterClickListener implements View.OnClickListener {
    final PermissionGuideActivity activity;

    public EnterClickListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionGuideActivity.callLaunchMainActivity(activity);
    }
}
