/*
 * Plain, non-debounced click listener that treats a click like the system back key by calling
 * StorePosterDetailListActivity.onBackPressed.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterDetailListActivity;

public class StorePosterDetailBackListener implements View.OnClickListener {
    final StorePosterDetailListActivity activity;

    public StorePosterDetailBackListener(StorePosterDetailListActivity storePosterDetailListActivity) {
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
