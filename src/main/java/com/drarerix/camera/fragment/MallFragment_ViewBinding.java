/*
 * Looks up MallFragment's state view and recycler view by id in the inflated layout and clears
 * both fields on unbind.
 */
package com.drarerix.camera.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.StateView;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    @UiThread
    public MallFragment_ViewBinding(MallFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either view is missing or of another type.
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.iq, "field 'mStateView'", StateView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.o6, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MallFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStateView = null;
        target.mRecyclerView = null;
    }
}
