/*
 * Click handler that dismisses the FontPickerPopup, but only while it is showing.
 */
package com.talmetec;

import android.view.View;

class ToggleDismissListener implements View.OnClickListener {
  final FontPickerPopup popup;

  ToggleDismissListener(FontPickerPopup popup) {
    this.popup = popup;
  }

  @Override public void onClick(View v) {
    if (popup.isShowing()) {
      popup.dismiss();
    }
  }
}
