/*
 * Item click callback for the font store list. It casts the clicked object to StoreItemBean and
 * launches the font detail activity with that item's id and the list activity's start-from value.
 * The adapter and position are not used.
 */
package com.talmetec;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import android.support.v7.widget.RecyclerView;

public class StoreFontItemClickListener implements ItemClickCallback {
    final StoreFontListActivity activity;

    public StoreFontItemClickListener(StoreFontListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, Object object, int position) {
        StoreItemBean storeItemBean = (StoreItemBean) object;
        StoreFontDetailActivity.launch(activity, storeItemBean.getId(), StoreFontListActivity.getStartFrom(activity));
    }
}
