/*
 * Broadcast receiver for one StoreFontDetailActivity. "action_update_view" refreshes its download
 * state. "ACTION_FONT" asks it to download the font whose id comes in the "download_item_id"
 * extra.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

public class StoreFontDetailReceiver extends BroadcastReceiver {

    final StoreFontDetailActivity activity;

    public StoreFontDetailReceiver(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant side means an intent with no action matches neither branch.
        if ("action_update_view".equals(intent.getAction())) {
            StoreFontDetailActivity.refreshDownloadState(activity);
        } else if ("ACTION_FONT".equals(intent.getAction())) {
            // A missing extra yields id 0.
            int id = intent.getIntExtra("download_item_id", 0);
            StoreFontDetailActivity.requestDownload(activity, id);
        }
    }
}
