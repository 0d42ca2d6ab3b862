/*
 * Connects StoreFontDetailActivity's six view fields to views found by resource id under a root
 * view, and clears them again on unbind. Each lookup passes the field's name, so a view that is
 * missing or of the wrong type fails with an error naming that field. unbind can run only once per
 * binding.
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
import com.drarerix.camera.widgets.StateView;

public class StoreFontDetailActivity_ViewBinding implements Unbinder {
    private StoreFontDetailActivity target;

    /**
     * The root view must contain all six ids; the first one that is absent throws, and the rest
     * are then left unassigned.
     */
    public StoreFontDetailActivity_ViewBinding(StoreFontDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ix, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.mTvToolbarName = Utils.findRequiredViewAsType(source, R.id.ip, "field 'mTvToolbarName'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.it, "field 'mIvShare'", ImageView.class);
        target.mDownLoadBottomProgress = Utils.findRequiredViewAsType(source, R.id.iu, "field 'mDownLoadBottomProgress'", DownLoadBottomProgressView.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mStateView'", StateView.class);
    }

    @Override
    public void unbind() {
        StoreFontDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mIvBack = null;
        target.mTvToolbarName = null;
        target.mIvShare = null;
        target.mDownLoadBottomProgress = null;
        target.mStateView = null;
    }
}
