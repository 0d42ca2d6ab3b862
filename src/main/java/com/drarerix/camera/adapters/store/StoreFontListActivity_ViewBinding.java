/*
 * Connects StoreFontListActivity's back icon, state view and grid by resource id, and nulls them
 * on unbind. A missing or mistyped view throws, naming its field, and a second unbind throws
 * because the target is cleared first.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.StateView;

public class StoreFontListActivity_ViewBinding implements Unbinder {
  private StoreFontListActivity target;

  public StoreFontListActivity_ViewBinding(StoreFontListActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mStateView'", StateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iy, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is taken out before the fields are cleared, so this can succeed only once.
    StoreFontListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mStateView = null;
    target.mRecyclerView = null;
  }
}
