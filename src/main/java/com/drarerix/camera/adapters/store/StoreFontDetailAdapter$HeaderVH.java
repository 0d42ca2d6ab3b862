/*
 * Header row of the font detail list, filling a name and a description TextView from a
 * StoreItemBean.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.aisa.beauty.selfie.camera.R;
import butterknife.ButterKnife;

import com.drarerix.camera.beans.store.StoreItemBean;

class StoreFontDetailAdapter$HeaderVH extends RecyclerView.ViewHolder {

    @BindView(R.id.u6)
    TextView mTvFontName;
    @BindView(R.id.u7)
    TextView mTvFontDescribe;

    public StoreFontDetailAdapter$HeaderVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The description text comes from the bean's getContext() value, not from an Android Context;
     * item must not be null.
     */
    public void bindData(StoreItemBean item) {
        mTvFontName.setText(item.getName());
        mTvFontDescribe.setText(item.getContext());
    }
}
