package com.talmetec;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

public class StickerItemClickListener implements ItemClickCallback {

	final StoreStickersListActivity activity;

	public StickerItemClickListener(StoreStickersListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(RecyclerAdapterBase adapterBase, Object obj, int position) {
		StoreItemBean item = (StoreItemBean) obj;
		StoreStickersDetailActivity.start(activity, item.getId(), StoreStickersListActivity.getStartFrom(activity));
	}
}
