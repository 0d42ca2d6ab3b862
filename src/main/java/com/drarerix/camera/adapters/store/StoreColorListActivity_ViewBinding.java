package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ViewFinder;
import com.drarerix.camera.widgets.StateView;

public class StoreColorListActivity_ViewBinding implements Unbinder {
  private StoreColorListActivity target;

  public StoreColorListActivity_ViewBinding(StoreColorListActivity target, View source) {
    this.target = target;

    target.mIvBack = ViewFinder.findView(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = ViewFinder.findView(source, R.id.ip, "field 'mTvToolbarName'", TextView.class);
    target.mStateView = ViewFinder.findView(source, R.id.iq, "field 'mStateView'", StateView.class);
    target.mColorRecyclerview = ViewFinder.findView(source, R.id.ir, "field 'mColorRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreColorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mStateView = null;
    target.mColorRecyclerview = null;
  }
}
