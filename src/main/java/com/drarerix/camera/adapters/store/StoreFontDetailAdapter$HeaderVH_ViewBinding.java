package com.drarerix.camera.adapters.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ViewFinder;

public class StoreFontDetailAdapter$HeaderVH_ViewBinding implements Unbinder {
  private StoreFontDetailAdapter$HeaderVH target;

  public StoreFontDetailAdapter$HeaderVH_ViewBinding(StoreFontDetailAdapter$HeaderVH target,
      View source) {
    this.target = target;

    target.mTvFontName = ViewFinder.findRequiredViewAsType(source, R.id.u6, "field 'mTvFontName'", TextView.class);
    target.mTvFontDescribe = ViewFinder.findRequiredViewAsType(source, R.id.u7, "field 'mTvFontDescribe'", TextView.class);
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
