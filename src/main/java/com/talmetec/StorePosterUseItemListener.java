/*
 * Receives item view clicks, with the view and position, for StorePosterUseDetailActivity and
 * takes no action on them.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterUseItemListener implements ItemViewClickListener {
    final StorePosterUseDetailActivity activity;

    public StorePosterUseItemListener(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void onItemViewClick(View view, int i) {
    }
}
