/*
 * Click handler that opens MaskActivity from the settings screen and replaces the default activity
 * transition with the u and v animations.
 */
package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.MaskActivity;
import com.drarerix.camera.widgets.setting.SettingsActivity;

public class OpenMaskListener implements View.OnClickListener {
  final SettingsActivity activity;

  public OpenMaskListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    Intent openMask = new Intent(this.activity, MaskActivity.class);
    this.activity.startActivity(openMask);
    this.activity.overridePendingTransition(R.anim.u, R.anim.v);
  }
}
