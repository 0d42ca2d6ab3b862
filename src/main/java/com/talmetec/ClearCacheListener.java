/*
 * Click handler that starts UpdateCheckTask for the settings activity on a new background thread
 * and records a settings_cache event with value 0.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class ClearCacheListener implements View.OnClickListener {
  final SettingsActivity activity;

  public ClearCacheListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    new Thread(new UpdateCheckTask(this.activity)).start();
    EventTracker.getInstance().track("settings_cache", "0");
  }
}
