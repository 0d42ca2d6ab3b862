/*
 * Updates the poster use screen from download broadcasts. action_update_view refreshes the
 * download button, and ACTION_POSTER passes the download_item_id extra to downloadById. Any other
 * action is ignored, and a missing id extra is passed as 0.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterUseUpdateReceiver extends BroadcastReceiver {
    final StorePosterUseDetailActivity activity;

    public StorePosterUseUpdateReceiver(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_update_view".equals(intent.getAction())) {
            StorePosterUseDetailActivity.updateDownloadButton(this.activity);
        } else if ("ACTION_POSTER".equals(intent.getAction())) {
            StorePosterUseDetailActivity.downloadById(this.activity, intent.getIntExtra("download_item_id", 0));
        }
    }
}
