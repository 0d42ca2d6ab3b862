/*
 * Keeps the poster detail list in step with download broadcasts. An action_update_view broadcast
 * refreshes the whole adapter, while ACTION_POSTER redraws only the row whose item id matches the
 * download_item_id extra; other actions are ignored.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

public class StorePosterDetailUpdateReceiver extends BroadcastReceiver {
    final StorePosterDetailListActivity activity;

    public StorePosterDetailUpdateReceiver(StorePosterDetailListActivity storePosterDetailListActivity) {
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("action_update_view".equals(intent.getAction())) {
            StorePosterDetailListActivity.refreshAdapter(this.activity);
        } else if ("ACTION_POSTER".equals(intent.getAction())) {
            // A missing extra reads as id 0, so it updates a row only if some item has id 0.
            int intExtra = intent.getIntExtra("download_item_id", 0);
            // The adapter may not exist yet; in that case the broadcast is dropped without effect.
            if (StorePosterDetailListActivity.getAdapter(this.activity) != null) {
                List<StoreItemBean> items = StorePosterDetailListActivity.getAdapter(this.activity).getItems();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getId() == intExtra) {
                        StorePosterDetailListActivity.getAdapter(this.activity).updateItem(i);
                        // The scan stops at the first match, so a later item with a duplicate id
                        // is not redrawn.
                        return;
                    }
                }
            }
        }
    }
}
