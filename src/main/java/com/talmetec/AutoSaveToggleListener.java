/*
 * Checked-change callback for a settings switch: each toggle passes the new checked state straight
 * to AutoSaveSettings.setEnabled and does nothing else.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class AutoSaveToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public AutoSaveToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AutoSaveSettings.setEnabled(isChecked);
  }
}
