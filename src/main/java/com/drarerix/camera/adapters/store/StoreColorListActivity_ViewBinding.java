/*
 * Looks up the color list screen's four views by id and assigns them into the activity's fields;
 * unbind clears them again.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity_ViewBinding implements Unbinder {
  private StoreColorListActivity target;

  /**
   * Every lookup runs when the binding is built, so a layout lacking any of these ids fails at
   * that point.
   */
  public StoreColorListActivity_ViewBinding(StoreColorListActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.ip, "field 'mTvToolbarName'", TextView.class);
    // mStateView is bound here even though onCreate does not use it.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mStateView'", StateView.class);
    // Throws if R.id.ir is missing or is not a RecyclerView, and the message names the field.
    target.mColorRecyclerview = Utils.findRequiredViewAsType(source, R.id.ir, "field 'mColorRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreColorListActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mStateView = null;
    target.mColorRecyclerview = null;
  }
}
