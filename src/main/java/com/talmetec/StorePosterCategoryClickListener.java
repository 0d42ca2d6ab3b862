/*
 * Opens the poster list for a tapped category: the clicked object is cast to StoreItemBean, and
 * its category and name are passed to StorePosterDetailListActivity.launch.
 */
package com.talmetec;

import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import android.support.v7.widget.RecyclerView;

public class StorePosterCategoryClickListener implements ItemClickCallback {
    final StorePosterCategoryListActivity activity;

    public StorePosterCategoryClickListener(StorePosterCategoryListActivity storePosterCategoryListActivity) {
        this.activity = storePosterCategoryListActivity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapterBase, Object obj, int i) {
        // The adapter and position arguments are ignored; an item of any other type throws
        // ClassCastException here.
        StoreItemBean storeItemBean = (StoreItemBean) obj;
        StorePosterDetailListActivity.launch(this.activity, storeItemBean.getCategory(), storeItemBean.getName());
    }
}
