/*
 * Frame layout whose constructors all lead to the three-argument one. That constructor inflates
 * R.layout.ee into this view, so CommentInputPopup can find R.id.tg and R.id.tf right after
 * construction.
 */
package com.talmetec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;

public class InputPopupLayout extends FrameLayout {
  public InputPopupLayout(Context context) {
    this(context, null);
  }

  public InputPopupLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InputPopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflateLayout(context);
  }

  private void inflateLayout(Context context) {
    LayoutInflater.from(context).inflate(R.layout.ee, this);
  }
}
