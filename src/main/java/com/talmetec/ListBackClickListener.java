/*
 * Back-button handler for the sticker list screen. ButterKnife's debouncing base filters rapid
 * repeat clicks, then doClick calls the list activity's onClickBack.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.StoreStickersListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ListBackClickListener extends DebouncingOnClickListener {

	final StoreStickersListActivity_ViewBinding binding;
	final StoreStickersListActivity activity;

	public ListBackClickListener(StoreStickersListActivity_ViewBinding binding, StoreStickersListActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClickBack();
	}
}
