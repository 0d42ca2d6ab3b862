/*
 * Links StoreStickersDetailActivity's annotated fields to views in its inflated layout and routes
 * clicks on the back view, and undoes all of it in unbind. The constructor performs every lookup
 * at once, so a missing or mistyped view fails at bind time rather than later.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BackClickListener2;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

public class StoreStickersDetailActivity_ViewBinding implements Unbinder {

    private StoreStickersDetailActivity target;
    private View backView;

    /**
     * Each required lookup throws if the id is absent or the view has a different type; the quoted
     * description names the field or method in that error message.
     */
    public StoreStickersDetailActivity_ViewBinding(StoreStickersDetailActivity target, View view) {
        this.target = target;
        target.mStateView = Utils.findRequiredViewAsType(view, R.id.iq, "field 'mStateView'", StateView.class);
        target.mStickersRecyclerView = Utils
                .findRequiredViewAsType(view, R.id.jc, "field 'mStickersRecyclerView'", RecyclerView.class);
        target.mToolBarTextView = Utils.findRequiredViewAsType(view, R.id.ip, "field 'mToolBarTextView'", TextView.class);
        target.progressBarView = Utils
                .findRequiredViewAsType(view, R.id.iu, "field 'progressBarView'", DownLoadBottomProgressView.class);
        target.mIvShare = Utils.findRequiredViewAsType(view, R.id.it, "field 'mIvShare'", ImageView.class);
        // Kept in a field so unbind can remove its listener. The BackClickListener2 receives both
        // this binding and the target activity.
        backView = Utils.findRequiredView(view, R.id.gk, "method 'onBackClick'");
        backView.setOnClickListener(new BackClickListener2(
                this, target
        ));
    }

    @Override
    public void unbind() {
        StoreStickersDetailActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mStateView = null;
            target.mStickersRecyclerView = null;
            target.mToolBarTextView = null;
            target.progressBarView = null;
            target.mIvShare = null;
            backView.setOnClickListener(null);
            backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
