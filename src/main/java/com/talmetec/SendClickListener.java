/*
 * Click handler for the send area. It hands the text and the popup's current submitted flag to the
 * listener, then sets the flag to true, so only the first send after showAt(false) reports false.
 */
package com.talmetec;

import android.view.View;

class SendClickListener implements View.OnClickListener {
  final CommentInputPopup popup;
  final OnSendListener listener;

  SendClickListener(CommentInputPopup popup, OnSendListener listener) {
    this.popup = popup;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    if (listener == null || popup.inputField == null) {
      return;
    }
    listener.onSend(popup.inputField.getText().toString(), popup.submitted);
    popup.submitted = true;
  }
}
