/*
 * Submit-button handler for the feedback screen. It copies the form into the activity's feedback
 * object, sends it with a FeedBackCallback, shows the bj toast, tracks and records the event, and
 * closes the screen.
 */
package com.talmetec;

import android.view.View;
import android.widget.Toast;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.FeedBackActivity;

public class FeedBackSubmitListener implements View.OnClickListener {
  final FeedBackActivity activity;

  public FeedBackSubmitListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // Only the content field is required, and the contact field is copied even when empty. Empty
    // content shows a toast and leaves the screen open.
    if (FeedBackActivity.getContentInput(activity).getText().length() != 0) {
      activity.feedback.feedback.content = FeedBackActivity.getContentInput(activity).getText().toString();
      activity.feedback.feedback.email = FeedBackActivity.getContactInput(activity).getText().toString();
      FeedBackActivity.getFeedbackHelper(activity).sendFeedback(activity.feedback, new FeedBackCallback(this));
      Toast.makeText(activity, R.string.bj, Toast.LENGTH_SHORT).show();
      EventTracker.getInstance().track("settings_feedback", "1");
      EventTracker.getInstance().record("settings_feedback", "");
      activity.onBackPressed();
    } else {
      Toast.makeText(activity, "Not null", Toast.LENGTH_SHORT).show();
    }
  }
}
