/*
 * Switch callback on the settings screen that passes each new checked state straight to
 * AnalyticsSdk2.setCollectionEnabled.
 */
package com.talmetec;

import android.widget.CompoundButton;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class CollectionToggleListener implements CompoundButton.OnCheckedChangeListener {
  final SettingsActivity activity;

  public CollectionToggleListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AnalyticsSdk2.setCollectionEnabled(isChecked);
  }
}
