/*
 * Receiver that takes the position extra, defaulting to 0, as the settings screen's default index.
 * It then sets the theme preview background to that entry of the theme resource array, so the
 * position must be a valid index into that array.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class MaskChangeReceiver extends BroadcastReceiver {
  final SettingsActivity activity;

  public MaskChangeReceiver(SettingsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    int position =  intent.getIntExtra("position", 0);
    SettingsActivity.setDefaultIndex(position);
    SettingsActivity.getThemePreview(this.activity).setBackgroundResource(SettingsActivity.getThemeResIds(this.activity)[SettingsActivity.getDefaultIndex()]);
  }
}
