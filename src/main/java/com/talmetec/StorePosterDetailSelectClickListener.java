package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity_ViewBinding;

public class StorePosterDetailSelectClickListener extends DebouncedClickListener {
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
