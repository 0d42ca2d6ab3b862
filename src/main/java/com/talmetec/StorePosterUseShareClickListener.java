/*
 * Debounced click handler created by StorePosterUseDetailActivity's view binding. Each click that
 * passes ButterKnife's debouncing calls onShareClick without the clicked view, so a burst of taps
 * calls it once per debounce window.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class StorePosterUseShareClickListener extends DebouncingOnClickListener {
    final StorePosterUseDetailActivity_ViewBinding binding;
    final StorePosterUseDetailActivity activity;

    public StorePosterUseShareClickListener(StorePosterUseDetailActivity_ViewBinding storePosterUseDetailActivity_ViewBinding, StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.binding = storePosterUseDetailActivity_ViewBinding;
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onShareClick();
    }
}
