/*
 * Connects ImageVH's rounded-corner image view by resource id, and nulls it again on unbind.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreFontDetailAdapter$ImageVH_ViewBinding implements Unbinder {
  private StoreFontDetailAdapter$ImageVH target;

  public StoreFontDetailAdapter$ImageVH_ViewBinding(StoreFontDetailAdapter$ImageVH target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or is not a RoundCornerImageView.
    target.mCornerImageView = Utils.findRequiredViewAsType(source, R.id.u8, "field 'mCornerImageView'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailAdapter$ImageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCornerImageView = null;
  }
}
