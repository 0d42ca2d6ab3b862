/*
 * Item-selection callback on the mask screen. It stores the chosen position, saves it through the
 * helper, sends it in an ordered action broadcast under the position extra, then closes the
 * screen.
 */
package com.talmetec;

import android.content.Intent;

import com.drarerix.camera.widgets.setting.MaskActivity;

import w.umo.app.CameraApplication;

public class MaskSelectListener implements OnWaterSelectedListener {
  final MaskActivity activity;

  public MaskSelectListener(MaskActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position) {
    this.activity.selectedPosition = position;
    MaskActivity.setHelper(this.activity, (CameraApplication) this.activity.getApplication());
    MaskActivity.getHelper(this.activity).setState(activity.selectedPosition);
    Intent intent = new Intent("action");
    intent.putExtra("position", this.activity.selectedPosition);
    this.activity.sendOrderedBroadcast(intent, null);
    this.activity.finish();
  }
}
