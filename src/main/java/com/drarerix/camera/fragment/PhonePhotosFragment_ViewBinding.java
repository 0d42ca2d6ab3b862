/*
 * Looks up PhonePhotosFragment's recycler view by id in the inflated layout and clears it on
 * unbind.
 */
package com.drarerix.camera.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class PhonePhotosFragment_ViewBinding implements Unbinder {
    private PhonePhotosFragment target;

    @UiThread
    public PhonePhotosFragment_ViewBinding(PhonePhotosFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or it is not a RecyclerView.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.oe, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PhonePhotosFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerview = null;
    }
}
