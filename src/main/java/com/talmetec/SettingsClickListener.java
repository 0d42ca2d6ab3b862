/*
 * Click handler that opens SettingsActivity from the tab layout's context. The intent carries no
 * flags, so that context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as an
 * Activity can.
 */
package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.MainTabLayout;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SettingsClickListener implements View.OnClickListener {
    final MainTabLayout layout;

    public SettingsClickListener(MainTabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.layout.getContext(), SettingsActivity.class);
        this.layout.getContext().startActivity(intent);
    }
}
