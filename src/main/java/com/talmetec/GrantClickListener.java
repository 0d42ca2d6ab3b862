package com.talmetec;

import android.view.View;

import com.daldavel.PermissionGuideActivity;

public class GrantClickListener implements View.OnClickListener {
    final PermissionGuideActivity activity;

    public GrantClickListener(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionGuideActivity.callOpenUsageSettings(activity);
    }
}
