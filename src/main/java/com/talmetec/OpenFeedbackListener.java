/*
 * Click handler on the settings screen that opens FeedBackActivity and tracks a settings_feedback
 * event with an empty value.
 */
package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class OpenFeedbackListener implements View.OnClickListener {
  final SettingsActivity activity;

  public OpenFeedbackListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent openFeedback = new Intent(this.activity, FeedBackActivity.class);
    this.activity.startActivity(openFeedback);
    EventTracker.getInstance().track("settings_feedback", "");
  }
}
