/*
 * Binds PosterFragment's two views by id from the inflated root, and this object serves as the
 * Unbinder that ButterKnife.bind returns. unbind clears the fields and can run only once: a second
 * call throws, because target is set to null first.
 */
package com.drarerix.camera.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.MyComplexLayout;

public class PosterFragment_ViewBinding implements Unbinder {
  private PosterFragment target;

  public PosterFragment_ViewBinding(PosterFragment target, View source) {
    this.target = target;

    target.mComplexLayout = Utils.findRequiredViewAsType(source, R.id.o8, "field 'mComplexLayout'", MyComplexLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.o7, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PosterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplexLayout = null;
    target.mRecyclerView = null;
  }
}
