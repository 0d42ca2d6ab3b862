/*
 * On a broadcast whose action is ACTION_TYPE_DEIT_STICKER, it reads download_item_id and passes it
 * with the group to StickerHorizontalGroup.downloadRecommend. Other actions are ignored.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.widgets.StickerHorizontalGroup;

/**
 * 下载广播
 */
public class StickerDownloadReceiver extends BroadcastReceiver {

    final StickerHorizontalGroup group;

    public StickerDownloadReceiver(StickerHorizontalGroup group) {
        this.group = group;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"action_update_view".equals(intent.getAction()) && "ACTION_TYPE_DEIT_STICKER".equals(intent.getAction())) {
            // A missing extra yields id 0, which is still passed on.
            int id = intent.getIntExtra("download_item_id", 0);
            StickerHorizontalGroup.downloadRecommend(group, id);
        }
    }

}
