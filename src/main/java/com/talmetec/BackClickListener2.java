/*
 * Back-button handler for the sticker detail screen. ButterKnife's debouncing base filters rapid
 * repeat clicks, then doClick forwards to the activity's onBackClick.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BackClickListener2 extends DebouncingOnClickListener {

	final StoreStickersDetailActivity_ViewBinding binding;
	final StoreStickersDetailActivity activity;

	public BackClickListener2(StoreStickersDetailActivity_ViewBinding binding, StoreStickersDetailActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onBackClick();
	}
}
