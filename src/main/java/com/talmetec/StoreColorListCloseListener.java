/*
 * Click listener that finishes the color store list activity it was built with, whichever view was
 * clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.adapters.store.StoreColorListActivity;

public class StoreColorListCloseListener implements View.OnClickListener {
    final StoreColorListActivity activity;

    public StoreColorListCloseListener(StoreColorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
