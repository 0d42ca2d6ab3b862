/*
 * Click handler that closes the feedback screen by running the activity's normal back-press
 * handling.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.setting.FeedBackActivity;

public class FeedBackCloseListener implements View.OnClickListener {
  final FeedBackActivity activity;

  public FeedBackCloseListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
