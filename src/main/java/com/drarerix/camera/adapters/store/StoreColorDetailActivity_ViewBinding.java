/*
 * Looks up the five views of the color detail screen by id and assigns them into the activity's
 * fields; unbind clears them again.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

public class StoreColorDetailActivity_ViewBinding implements Unbinder {
  private StoreColorDetailActivity target;

  /**
   * source is the view tree searched; the activity itself is also the target, so its fields
   * receive the results.
   */
  public StoreColorDetailActivity_ViewBinding(StoreColorDetailActivity target, View source) {
    this.target = target;

    // The back, share and progress view ids are the same ones the activity's onClick switches on,
    // so changing one here means changing it there.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.ip, "field 'mTvToolbarName'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.it, "field 'mIvShare'", ImageView.class);
    // Throws if the view under R.id.iu is not a DownLoadBottomProgressView.
    target.mDownLoadBottomProgressView = Utils.findRequiredViewAsType(source, R.id.iu, "field 'mDownLoadBottomProgressView'", DownLoadBottomProgressView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.iw, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreColorDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mIvShare = null;
    target.mDownLoadBottomProgressView = null;
    target.mRecyclerView = null;
  }
}
