/*
 * Click handler that closes the settings screen by finishing the activity directly rather than
 * through back-press handling.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SettingsCloseListener implements View.OnClickListener {
  final SettingsActivity activity;

  public SettingsCloseListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
