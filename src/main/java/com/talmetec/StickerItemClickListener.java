/*
 * Opens the detail screen for a tapped item, passing its id and the list activity's start-from
 * value. The clicked object must be a StoreItemBean, or the cast throws; the adapter and position
 * are not used.
 */
package com.talmetec;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import android.support.v7.widget.RecyclerView;

public class StickerItemClickListener implements ItemClickCallback {

	final StoreStickersListActivity activity;

	public StickerItemClickListener(StoreStickersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(RecyclerView.Adapter adapterBase, Object obj, int position) {
		StoreItemBean item = (StoreItemBean) obj;
		StoreStickersDetailActivity.start(activity, item.getId(), StoreStickersListActivity.getStartFrom(activity));
	}
}
