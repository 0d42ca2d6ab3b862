/*
 * Callback for a send tap, given the input text and the popup's submitted flag.
 */
package com.talmetec;

public interface OnSendListener {
  void onSend(String text, boolean submitted);
}
