/*
 * Item click callback for the color store list. It casts the clicked object to ColorItemBean and
 * opens StoreColorDetailActivity for it from the list activity. The adapter and position are not
 * used.
 */
package com.talmetec;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.beans.store.ColorItemBean;

import android.support.v7.widget.RecyclerView;

public class StoreColorItemClickListener implements ItemClickCallback {
    final StoreColorListActivity activity;

    public StoreColorItemClickListener(StoreColorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, Object object, int position) {
        ColorItemBean colorItemBean = (ColorItemBean) object;
        StoreColorDetailActivity.start(activity, colorItemBean);
    }
}
