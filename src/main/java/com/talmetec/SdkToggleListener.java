/*
 * Switch callback on the settings screen that passes each new checked state straight to
 * SdkEntry.setEnabled.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SdkToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public SdkToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SdkEntry.setEnabled(isChecked);
  }
}
