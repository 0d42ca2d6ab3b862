/*
 * Result callback for a feedback send. On success it casts the result to String and tracks
 * settings_feedback with 1; on failure it tracks it with 0.
 */
package com.talmetec;

class FeedBackCallback implements Callback2 {
  final FeedBackSubmitListener submitListener;

  FeedBackCallback(FeedBackSubmitListener submitListener) {
    this.submitListener = submitListener;
  }

  @Override
  public void onSuccess(Object o) {
    markFeedbackSent(((String) o));
  }

  @Override
  public void onFailure(String error) {
    EventTracker.getInstance().track("settings_feedback", "0");
  }

  public void markFeedbackSent(String input) {
    EventTracker.getInstance().track("settings_feedback", "1");
  }
}
