/*
 * Click handler that opens the share options through Share.shareMorePlatform for the settings
 * activity and tracks a settings_share_list event.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.beans.Share;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class ShareListener implements View.OnClickListener {
  final SettingsActivity activity;

  public ShareListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    new Share().shareMorePlatform(this.activity);
    EventTracker.getInstance().track("settings_share_list", "");
  }
}
