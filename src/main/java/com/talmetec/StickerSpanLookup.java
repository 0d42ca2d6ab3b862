package com.talmetec;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

public class StickerSpanLookup extends GridSpanSizeLookup {

	final StoreStickersDetailActivity activity;

	public StickerSpanLookup(StoreStickersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getSpanSize(int position) {
		return position == 0 ? 4 : 1;
	}
}
