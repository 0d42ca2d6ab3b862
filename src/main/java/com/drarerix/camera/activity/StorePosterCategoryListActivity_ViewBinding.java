package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.StorePosterCategoryBackListener;
import com.drarerix.camera.widgets.StateView;

public class StorePosterCategoryListActivity_ViewBinding implements Unbinder {

    private StorePosterCategoryListActivity target;
    private View backView;

    public StorePosterCategoryListActivity_ViewBinding(StorePosterCategoryListActivity target, View view) {
        this.target = target;
        target.mStateView = Utils.findRequiredViewAsType(view, R.id.iq, "field 'mStateView'", StateView.class);
        target.mCategoryRecyclerView = Utils.findRequiredViewAsType(view, R.id.jb, "field 'mCategoryRecyclerView'", RecyclerView.class);
        backView = Utils.findRequiredView(view, R.id.gk, "method 'onClickBack'");
        backView.setOnClickListener(new StorePosterCategoryBackListener(this, target));
    }

    @Override
    public void unbind() {
        StorePosterCategoryListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mStateView = null;
        target.mCategoryRecyclerView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
