/*
 * Looks up the image row's single rounded image view by id and assigns it into the holder's field;
 * unbind clears it.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreColorDetailAdapter$ImageVH_ViewBinding implements Unbinder {
  private StoreColorDetailAdapter$ImageVH target;

  public StoreColorDetailAdapter$ImageVH_ViewBinding(StoreColorDetailAdapter$ImageVH target,
      View source) {
    this.target = target;

    // Throws if R.id.u0 is missing or is not a RoundCornerImageView.
    target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.u0, "field 'mCornerImageView'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailAdapter$ImageVH target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCornerImageView = null;
  }
}
