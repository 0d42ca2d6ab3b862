/*
 * Connects HeaderVH's name and description TextViews by resource id. unbind nulls them and throws
 * if it is called a second time, because the target is cleared first.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class StoreFontDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
  private StoreFontDetailAdapter$HeaderVH target;

  public StoreFontDetailAdapter$HeaderVH_ViewBinding(StoreFontDetailAdapter$HeaderVH target,
      View source) {
    this.target = target;

    // A missing or mistyped view throws, with the field name given in the message.
    target.mTvFontName = Utils.findRequiredViewAsType(source, R.id.u6, "field 'mTvFontName'", TextView.class);
    target.mTvFontDescribe = Utils.findRequiredViewAsType(source, R.id.u7, "field 'mTvFontDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreFontDetailAdapter$HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFontName = null;
    target.mTvFontDescribe = null;
  }
}
