/*
 * Switch callback on the settings screen that passes each new checked state straight to
 * SessionManager.setEnabled.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SessionToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public SessionToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SessionManager.setEnabled(isChecked);
  }
}
