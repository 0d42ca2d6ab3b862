/*
 * Text watcher that keeps the feedback screen's root layout clickable, with the b3 background,
 * only while the content field holds text.
 */
package com.talmetec;

import android.text.Editable;
import android.text.TextWatcher;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.setting.FeedBackActivity;

public class FeedBackTextWatcher implements TextWatcher {
  final FeedBackActivity activity;

  public FeedBackTextWatcher(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Reads the field itself rather than the callback arguments. The two checks are opposite, so
    // each change applies exactly one state; clearing the field makes the layout not clickable and
    // switches it to the de background.
    if (FeedBackActivity.getContentInput(activity).getText().length() != 0) {
      FeedBackActivity.getRootLayout(activity).setClickable(true);
      FeedBackActivity.getRootLayout(activity).setBackgroundResource(R.drawable.b3);
    }

    if (FeedBackActivity.getContentInput(activity).getText().length() == 0) {
      FeedBackActivity.getRootLayout(activity).setClickable(false);
      FeedBackActivity.getRootLayout(activity).setBackgroundResource(R.drawable.de);
    }
  }
}
