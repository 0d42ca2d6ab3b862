/*
 * Debounced click handler built by the detail list's view binding that calls
 * StorePosterDetailListActivity.onClickSelect. StorePosterDownloadListener also calls that method
 * once every selected download has finished.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class StorePosterDetailSelectClickListener extends DebouncingOnClickListener {
    final StorePosterDetailListActivity_ViewBinding binding;
    final StorePosterDetailListActivity activity;

    public StorePosterDetailSelectClickListener(StorePosterDetailListActivity_ViewBinding storePosterDetailListActivity_ViewBinding, StorePosterDetailListActivity storePosterDetailListActivity) {
        this.binding = storePosterDetailListActivity_ViewBinding;
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickSelect();
    }
}
