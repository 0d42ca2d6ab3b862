/*
 * Fills PhotoCard's progress view, container and two circle images from a source view by id and
 * type; a missing or wrongly typed view makes the lookup fail at binding time. unbind nulls those
 * fields and works only once.
 */
package com.drarerix.camera.resultpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.CompleteProcessView;

public class PhotoCard_ViewBinding implements Unbinder {
  private PhotoCard target;

  public PhotoCard_ViewBinding(PhotoCard target, View source) {
    this.target = target;

    target.process = Utils.findRequiredViewAsType(source, R.id.ut, "field 'process'", CompleteProcessView.class);
    target.rl_vp = Utils.findRequiredViewAsType(source, R.id.uq, "field 'rl_vp'", RelativeLayout.class);
    target.firstCicle = Utils.findRequiredViewAsType(source, R.id.ur, "field 'firstCicle'", ImageView.class);
    target.secendCircle = Utils.findRequiredViewAsType(source, R.id.us, "field 'secendCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoCard target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.process = null;
    target.rl_vp = null;
    target.firstCicle = null;
    target.secendCircle = null;
  }
}
