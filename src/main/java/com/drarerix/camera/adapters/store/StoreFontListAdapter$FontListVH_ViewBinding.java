/*
 * Connects FontListVH's image view by resource id and nulls it on unbind; a repeated unbind
 * throws.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class StoreFontListAdapter$FontListVH_ViewBinding implements Unbinder {
  private StoreFontListAdapter$FontListVH target;

  public StoreFontListAdapter$FontListVH_ViewBinding(StoreFontListAdapter$FontListVH target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not an ImageView.
    target.mIvFont = Utils.findRequiredViewAsType(source, R.id.fw, "field 'mIvFont'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreFontListAdapter$FontListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFont = null;
  }
}
