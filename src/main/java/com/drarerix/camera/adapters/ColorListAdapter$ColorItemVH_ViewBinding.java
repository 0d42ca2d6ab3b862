/*
 * Looks up the color row's name text and swatch container by id and assigns them into the holder's
 * fields; unbind clears them again.
 */
package com.drarerix.camera.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class ColorListAdapter$ColorItemVH_ViewBinding implements Unbinder {
  private ColorListAdapter$ColorItemVH target;

  public ColorListAdapter$ColorItemVH_ViewBinding(ColorListAdapter$ColorItemVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.mTvColorName = Utils.findRequiredViewAsType(source, R.id.ua, "field 'mTvColorName'", TextView.class);
    target.mLlColorListContainer = Utils.findRequiredViewAsType(source, R.id.ub, "field 'mLlColorListContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ColorListAdapter$ColorItemVH target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvColorName = null;
    target.mLlColorListContainer = null;
  }
}
