/*
 * Handler for the settings screen. A message with what 0 shows the bf toast and refreshes the
 * storage text with the current cache size; any other what value is ignored. Errors during the
 * refresh are printed, not thrown.
 */
package com.talmetec;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class SettingsHandler extends Handler {
  final SettingsActivity activity;

  public SettingsHandler(SettingsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0:
        Toast.makeText(this.activity, R.string.bf, Toast.LENGTH_SHORT).show();
        try {
          SettingsActivity.getStorageText(this.activity).setText(CacheUtils.getCacheSize(this.activity));
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
  }
}
