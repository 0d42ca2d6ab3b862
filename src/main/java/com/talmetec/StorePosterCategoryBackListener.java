/*
 * Debounced click handler created with the category list's view binding. Each click that passes
 * ButterKnife's debouncing calls StorePosterCategoryListActivity.onClickBack, and the clicked view
 * is not passed on. A quick double tap therefore triggers onClickBack once.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class StorePosterCategoryBackListener extends DebouncingOnClickListener {
    final StorePosterCategoryListActivity_ViewBinding binding;
    final StorePosterCategoryListActivity activity;

    public StorePosterCategoryBackListener(StorePosterCategoryListActivity_ViewBinding storePosterCategoryListActivity_ViewBinding, StorePosterCategoryListActivity storePosterCategoryListActivity) {
        this.binding = storePosterCategoryListActivity_ViewBinding;
        this.activity = storePosterCategoryListActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
