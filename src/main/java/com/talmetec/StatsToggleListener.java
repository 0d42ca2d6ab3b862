/*
 * Switch callback on the settings screen that passes each new checked state straight to
 * StatsFacade.setEnabled.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class StatsToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public StatsToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    StatsFacade.setEnabled(isChecked);
  }
}
