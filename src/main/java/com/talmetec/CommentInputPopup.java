/*
 * Popup anchored at the bottom, holding a text input and a send area, both taken from the layout
 * that InputPopupLayout inflates. Callers add text watchers and a send listener, fill the field,
 * then call showAt. The submitted flag that showAt sets is read by SendClickListener on each send
 * and then set to true.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

public class CommentInputPopup extends BasePopupWindow {
  private final InputPopupLayout contentView;
  private final RelativeLayout sendArea;
  final EditText inputField;
  private final Context context;
  /**
   * Passed to OnSendListener with each send. showAt sets it, and every send sets it to true
   * afterwards.
   */
  boolean submitted;

  public CommentInputPopup(Context context) {
    super(context);
    this.contentView = new InputPopupLayout(context);
    this.sendArea = (RelativeLayout) contentView.findViewById(R.id.tg);
    this.inputField = (EditText) contentView.findViewById(R.id.tf);
    this.context = context;
    setContentView(this.contentView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    // The height is fixed at 50 dp, converted to pixels for the current screen density.
    int height = BitmapFilter.dpToPx(context, 50);
    setHeight(height);
    setOutsideTouchable(true);
  }

  public void toggleKeyboard() {
    InputMethodManager manager = (InputMethodManager) inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public void addTextWatcher(TextWatcher textWatcher) {
    if (inputField == null || textWatcher == null) {
      return;
    }
    inputField.addTextChangedListener(textWatcher);
  }

  public void setSendListener(OnSendListener listener) {
    if (sendArea == null || listener == null) {
      return;
    }
    sendArea.setOnClickListener(new SendClickListener(this, listener));
  }

  public void setInputText(String content) {
    if (TextUtils.isEmpty(content)) {
      content = "";
    }
    // Text equal to the R.string.ex resource, ignoring case, is treated like empty input, so the
    // field is cleared instead.
    if (content.equalsIgnoreCase(context.getResources().getString(R.string.ex))) {
      content = "";
    }
    inputField.setText(content);
    // Moves the cursor to the end of whatever text was set.
    inputField.setSelection(content.length());
  }

  public void showAt(boolean submitted) {
    this.submitted = submitted;
    // The popup sits 55 dp up from the bottom edge of the window.
    int yOffset = BitmapFilter.dpToPx(context, 55);
    showAtLocation(getContentView(), Gravity.BOTTOM, 0, yOffset);
  }

  public void hideKeyboard() {
    InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
  }
}
