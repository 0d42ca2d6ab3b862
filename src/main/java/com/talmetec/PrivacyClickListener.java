package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.PrivacyActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

/**
 * Settings row next to the terms: opens the privacy policy.
 */
public class PrivacyClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    public PrivacyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, PrivacyActivity.class));
    }
}
