/*
 * Click handler that gets the AdManager singleton, with the settings activity as context, and asks
 * it to request a consent update for that activity.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;

import com.drarerix.camera.widgets.setting.SettingsActivity;

public class ShowDialogListener implements View.OnClickListener {
  final SettingsActivity activity;

  public ShowDialogListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    AdManager.getInstance((Context) this.activity).requestConsentUpdate(this.activity);
  }
}
