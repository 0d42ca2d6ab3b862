/*
 * Click handler that dismisses the FontPickerPopup it was built with; that popup attaches it to
 * its px area.
 */
package com.talmetec;

import android.view.View;

class DismissAreaClickListener implements View.OnClickListener {
  final FontPickerPopup popup;

  DismissAreaClickListener(FontPickerPopup popup) {
    this.popup = popup;
  }

  @Override public void onClick(View v) {
    popup.dismiss();
  }
}
