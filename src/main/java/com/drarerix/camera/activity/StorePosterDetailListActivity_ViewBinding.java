/*
 * Binds the poster list screen's views to the activity's fields by resource id and wires two click
 * targets. The select text calls onClickSelect and the select-all row calls onClickSelected,
 * through listener classes that receive this binding and the target. A required id that is absent
 * from the view tree makes the lookup throw. unbind reverses all of this and may run only once.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import com.talmetec.StorePosterDetailSelectClickListener;
import com.talmetec.StorePosterDetailSelectedClickListener;

public class StorePosterDetailListActivity_ViewBinding implements Unbinder {
  private StorePosterDetailListActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tvSelectView;
  private View linearLayoutAllView;

  public StorePosterDetailListActivity_ViewBinding(StorePosterDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mStateView'", StateView.class);
    target.mIvChange = Utils.findRequiredViewAsType(source, R.id.j2, "field 'mIvChange'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
    target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.ip, "field 'mTvToolbarName'", TextView.class);
    // mTvSelect and mLinearLayoutAll are each found once as a plain View, cast into the field and
    // also used as a click target.
    view = Utils.findRequiredView(source, R.id.j3, "field 'mTvSelect' and method 'onClickSelect'");
    target.mTvSelect = Utils.castView(view, R.id.j3, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new StorePosterDetailSelectClickListener(StorePosterDetailListActivity_ViewBinding.this, target));
    target.mPosterSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.j4, "field 'mPosterSelectRecyclerView'", RecyclerView.class);
    target.mLLNameChange = Utils.findRequiredViewAsType(source, R.id.j1, "field 'mLLNameChange'", LinearLayout.class);
    target.mPosterRecyclerView = Utils.findRequiredViewAsType(source, R.id.j7, "field 'mPosterRecyclerView'", RecyclerView.class);
    target.mBottomProgressView = Utils.findRequiredViewAsType(source, R.id.j8, "field 'mBottomProgressView'", DownLoadBottomProgressView.class);
    view = Utils.findRequiredView(source, R.id.j5, "field 'mLinearLayoutAll' and method 'onClickSelected'");
    target.mLinearLayoutAll = Utils.castView(view, R.id.j5, "field 'mLinearLayoutAll'", LinearLayout.class);
    linearLayoutAllView = view;
    view.setOnClickListener(new StorePosterDetailSelectedClickListener(StorePosterDetailListActivity_ViewBinding.this, target));
    target.mImageViewSelected = Utils.findRequiredViewAsType(source, R.id.j6, "field 'mImageViewSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind hits the null check and throws
    // IllegalStateException.
    StorePosterDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mIvChange = null;
    target.mIvBack = null;
    target.mTvToolbarName = null;
    target.mTvSelect = null;
    target.mPosterSelectRecyclerView = null;
    target.mLLNameChange = null;
    target.mPosterRecyclerView = null;
    target.mBottomProgressView = null;
    target.mLinearLayoutAll = null;
    target.mImageViewSelected = null;

    // Listeners are detached through the stored views because the target's fields are already
    // null.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    linearLayoutAllView.setOnClickListener(null);
    linearLayoutAllView = null;
  }
}
