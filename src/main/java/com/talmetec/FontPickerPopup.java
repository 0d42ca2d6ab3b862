/*
 * Focusable, outside-touchable popup showing a FontPickerView grid at full width and a fixed
 * height of 600 pixels. Taps on its px area dismiss it, and taps on the grid view itself dismiss
 * it while it is showing.
 */
package com.talmetec;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

public class FontPickerPopup extends BasePopupWindow {
  private RelativeLayout dismissArea;
  public FontPickerView gridView;

  public FontPickerPopup(Context context) {
    super(context);
    gridView = new FontPickerView(context);
    dismissArea = (RelativeLayout) gridView.findViewById(R.id.px);
    dismissArea.setOnClickListener(new DismissAreaClickListener(this));
    gridView.setOnClickListener(new ToggleDismissListener(this));
    update();
    setFocusable(true);
    setOutsideTouchable(true);
    setContentView(gridView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(600);
  }

  /**
   * A null listener is ignored, so any earlier listener stays on the grid.
   */
  public void setItemClickListener(OnFontItemClickListener listener) {
    if (gridView == null || listener == null) {
      return;
    }
    gridView.setOnItemClickListener(listener);
  }
}
