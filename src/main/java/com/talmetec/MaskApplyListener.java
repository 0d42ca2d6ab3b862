/*
 * Click handler on the mask screen that resets the selection to position 0, in both the shared
 * WaterListAdapter field and the activity. It stores that position through the helper, sends it in
 * an ordered action broadcast, and finishes the screen.
 */
package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.drarerix.camera.widgets.setting.MaskActivity;

import w.umo.app.CameraApplication;

public class MaskApplyListener implements View.OnClickListener {
  final MaskActivity activity;

  public MaskApplyListener(MaskActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    WaterListAdapter.selectedPosition = 0;
    activity.selectedPosition = 0;
    MaskActivity.setHelper(activity, (CameraApplication) activity.getApplication());
    MaskActivity.getHelper(activity).setState(this.activity.selectedPosition);
    Intent intent = new Intent("action");
    intent.putExtra("position", this.activity.selectedPosition);
    this.activity.sendOrderedBroadcast(intent, null);
    this.activity.finish();
  }
}
