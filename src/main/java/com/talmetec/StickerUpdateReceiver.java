/*
 * Handles two broadcast actions for the detail screen. action_update_view refreshes the progress
 * view, and ACTION_STICKER downloads the sticker whose id is in download_item_id, which defaults
 * to 0. Other actions are ignored.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StoreStickersDetailActivity;

public class StickerUpdateReceiver extends BroadcastReceiver {

	final StoreStickersDetailActivity activity;

	public StickerUpdateReceiver(StoreStickersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("action_update_view".equals(intent.getAction())) {
			StoreStickersDetailActivity.refreshProgressView(activity);

		} else if ("ACTION_STICKER".equals(intent.getAction())) {
			int id = intent.getIntExtra("download_item_id", 0);
			activity.downloadSticker(id);
		}
	}
}
