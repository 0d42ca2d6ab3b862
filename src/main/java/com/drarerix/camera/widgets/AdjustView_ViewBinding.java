/*
 * Fills AdjustView's nine bound fields from a source view by id and type, and unbind nulls them
 * all. Each lookup goes through Utils.findRequiredViewAsType, so a missing id or a view of another
 * class fails at binding time rather than on later use. AdjustView.setupViews starts this through
 * ButterKnife.bind(this) right after inflating its layout, with the view itself as the source.
 */
package com.drarerix.camera.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

public class AdjustView_ViewBinding implements Unbinder {
  private AdjustView target;

  /**
   * The binding holds target until unbind, so the view stays reachable through this object.
   */
  public AdjustView_ViewBinding(AdjustView target, View source) {
    this.target = target;

    target.mIvBgImg = Utils.findRequiredViewAsType(source, R.id.nt, "field 'mIvBgImg'", ImageView.class);
    target.mHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.o0, "field 'mHorizontalGroup'", AdjustHorizontalGroup.class);
    target.mLlBrightness = Utils.findRequiredViewAsType(source, R.id.nu, "field 'mLlBrightness'", LinearLayout.class);
    target.mSbBrightness = Utils.findRequiredViewAsType(source, R.id.nv, "field 'mSbBrightness'", SeekBar.class);
    target.mTvBrightness = Utils.findRequiredViewAsType(source, R.id.nw, "field 'mTvBrightness'", TextView.class);
    target.mLlContrast = Utils.findRequiredViewAsType(source, R.id.nx, "field 'mLlContrast'", LinearLayout.class);
    target.mSbContrast = Utils.findRequiredViewAsType(source, R.id.ny, "field 'mSbContrast'", SeekBar.class);
    target.mTvContrast = Utils.findRequiredViewAsType(source, R.id.nz, "field 'mTvContrast'", TextView.class);
    target.mRlPhotoContainer = Utils.findRequiredViewAsType(source, R.id.nr, "field 'mRlPhotoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdjustView target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBgImg = null;
    target.mHorizontalGroup = null;
    target.mLlBrightness = null;
    target.mSbBrightness = null;
    target.mTvBrightness = null;
    target.mLlContrast = null;
    target.mSbContrast = null;
    target.mTvContrast = null;
    target.mRlPhotoContainer = null;
  }
}
