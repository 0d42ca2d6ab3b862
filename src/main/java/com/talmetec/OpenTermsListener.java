/*
 * Click handler that opens TermsActivity from the settings screen and tracks a settings_terms
 * event with an empty value.
 */
package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;
import com.drarerix.camera.widgets.setting.TermsActivity;

public class OpenTermsListener implements View.OnClickListener {
  final SettingsActivity activity;

  public OpenTermsListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent openTerms = new Intent(this.activity, TermsActivity.class);
    this.activity.startActivity(openTerms);
    EventTracker.getInstance().track("settings_terms", "");
  }
}
