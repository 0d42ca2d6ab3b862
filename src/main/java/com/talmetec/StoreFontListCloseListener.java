/*
 * Click listener that finishes the font store list activity it holds, whichever view was clicked.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.adapters.store.StoreFontListActivity;

public class StoreFontListCloseListener implements View.OnClickListener {
    final StoreFontListActivity activity;

    public StoreFontListCloseListener(StoreFontListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
