/*
 * On each tap, creates a new Share helper and calls shareMorePlatform with the sticker detail
 * activity.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.beans.Share;

public class ShareClickListener2 implements View.OnClickListener {

	final StoreStickersDetailActivity activity;

	public ShareClickListener2(StoreStickersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Share share = new Share();
		share.shareMorePlatform(activity);
	}
}
