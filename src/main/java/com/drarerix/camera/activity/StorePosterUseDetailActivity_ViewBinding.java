/*
 * Binds the pager screen's container, pager, counter text and download button by resource id. It
 * also sets click listeners on the close and share views, which call onCloseClick and
 * onShareClick. The activity has no fields for those two views; the binding keeps them only so it
 * can later remove their listeners.
 */
package com.drarerix.camera.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.talmetec.StorePosterUseCloseClickListener;
import com.talmetec.StorePosterUseShareClickListener;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class StorePosterUseDetailActivity_ViewBinding implements Unbinder {
  private StorePosterUseDetailActivity target;

  /**
   * Kept so unbind can detach their listeners, since the activity holds no references to these
   * views.
   */
  private View closeView;
  private View shareView;

  public StorePosterUseDetailActivity_ViewBinding(StorePosterUseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.j9, "field 'mPagerContainer'", PagerContainer.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.j_, "field 'mViewPager'", ViewPager.class);
    target.mTextViewNum = Utils.findRequiredViewAsType(source, R.id.ip, "field 'mTextViewNum'", TextView.class);
    target.mLoadButton = Utils.findRequiredViewAsType(source, R.id.ja, "field 'mLoadButton'", DownLoadBottomProgressView.class);
    view = Utils.findRequiredView(source, R.id.ho, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new StorePosterUseCloseClickListener(StorePosterUseDetailActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.it, "method 'onShareClick'");
    shareView = view;
    view.setOnClickListener(new StorePosterUseShareClickListener(StorePosterUseDetailActivity_ViewBinding.this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeat unbind throw IllegalStateException before any view is
    // touched.
    StorePosterUseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerContainer = null;
    target.mViewPager = null;
    target.mTextViewNum = null;
    target.mLoadButton = null;

    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
