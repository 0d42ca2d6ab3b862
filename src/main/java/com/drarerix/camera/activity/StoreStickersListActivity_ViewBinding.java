/*
 * Links StoreStickersListActivity's state view and grid to its layout, routes back-view clicks,
 * and clears both in unbind. A missing view fails when the binding is constructed.
 */
package com.drarerix.camera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ListBackClickListener;
import com.drarerix.camera.widgets.StateView;

public class StoreStickersListActivity_ViewBinding implements Unbinder {

    private StoreStickersListActivity target;
    private View backView;

    public StoreStickersListActivity_ViewBinding(StoreStickersListActivity target, View view) {
        this.target = target;
        target.mStateView = Utils.findRequiredViewAsType(view, R.id.iq, "field 'mStateView'", StateView.class);
        target.mStickersRecyclerView = Utils
                .findRequiredViewAsType(view, R.id.jb, "field 'mStickersRecyclerView'", RecyclerView.class);
        // The back view is stored so unbind can detach the ListBackClickListener installed here.
        backView = Utils.findRequiredView(view, R.id.gk, "method 'onClickBack'");
        backView.setOnClickListener(new ListBackClickListener(
                this, target
        ));
    }

    @Override
    public void unbind() {
        StoreStickersListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mStateView = null;
            target.mStickersRecyclerView = null;
            backView.setOnClickListener(null);
            backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
