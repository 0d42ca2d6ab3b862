/*
 * Switch callback on the settings screen that passes each new checked state to setDialogEnabled on
 * the AnalyticsSdk singleton.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class DialogToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public DialogToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AnalyticsSdk.getInstance().setDialogEnabled(isChecked);
  }
}
