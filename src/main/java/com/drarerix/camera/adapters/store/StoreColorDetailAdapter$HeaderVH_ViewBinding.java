/*
 * Looks up the header row's name text, description text and swatch container by id and assigns
 * them into the holder's fields; unbind sets them back to null.
 */
package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class StoreColorDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
  private StoreColorDetailAdapter$HeaderVH target;

  public StoreColorDetailAdapter$HeaderVH_ViewBinding(StoreColorDetailAdapter$HeaderVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, and the quoted field
    // name appears in that message.
    target.mTvColorName = Utils.findRequiredViewAsType(source, R.id.tx, "field 'mTvColorName'", TextView.class);
    target.mTvColorDescribe = Utils.findRequiredViewAsType(source, R.id.ty, "field 'mTvColorDescribe'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.tz, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailAdapter$HeaderVH target = this.target;
    // Throws if unbind runs again after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvColorName = null;
    target.mTvColorDescribe = null;
    target.mLlContainer = null;
  }
}
