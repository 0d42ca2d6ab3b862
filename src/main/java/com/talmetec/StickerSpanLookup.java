/*
 * Position 0 gets a span of 4 and every later position gets 1, so on a 4-column grid item 0 fills
 * its own row.
 */
package com.talmetec;

import android.support.v7.widget.GridLayoutManager;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

public class StickerSpanLookup extends GridLayoutManager.SpanSizeLookup {

	final StoreStickersDetailActivity activity;

	public StickerSpanLookup(StoreStickersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getSpanSize(int position) {
		return position == 0 ? 4 : 1;
	}
}
