/*
 * Broadcast receiver tied to one StoreColorDetailActivity. The "action_update_view" and
 * "ACTION_COLOR" actions do the same three steps: add the activity's current color item id to
 * AppPrefs, refresh its download button, and track the download. Any other action is ignored.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.adapters.store.StoreColorDetailActivity;

public class StoreColorDetailReceiver extends BroadcastReceiver {
    final StoreColorDetailActivity activity;

    public StoreColorDetailReceiver(StoreColorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_update_view")) {
            AppPrefs.getInstance().addColor(StoreColorDetailActivity.getColorItemBean(activity).id);
            StoreColorDetailActivity.refreshDownloadButton(activity);
            StoreColorDetailActivity.trackDownload(activity);
        } else if (intent.getAction().equals("ACTION_COLOR")) {
            AppPrefs.getInstance().addColor(StoreColorDetailActivity.getColorItemBean(activity).id);
            StoreColorDetailActivity.refreshDownloadButton(activity);
            StoreColorDetailActivity.trackDownload(activity);
        }
    }
}
