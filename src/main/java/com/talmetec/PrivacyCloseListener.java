/*
 * Click handler that closes the privacy screen through the activity's normal back-press handling.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.setting.PrivacyActivity;

public class PrivacyCloseListener implements View.OnClickListener {
  final PrivacyActivity activity;

  public PrivacyCloseListener(PrivacyActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
