/*
 * Switch callback on the settings screen that passes each new checked state straight to
 * ShutterSettings.setEnabled.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class ShutterToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public ShutterToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ShutterSettings.setEnabled(isChecked);
  }
}
