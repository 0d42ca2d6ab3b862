/*
 * Broadcast receiver for FontPickerView that turns font actions into picker calls.
 * ACTION_TYPE_DEIT_FONT enqueues the font's download. ACTION_EDIT_FONT and ACTION_CAMERA_FONT
 * select the font, each only when the picker's context is the matching activity.
 * action_update_view is received but does nothing.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;

class FontUpdateReceiver extends BroadcastReceiver {
    final FontPickerView fontView;

    FontUpdateReceiver(FontPickerView fontView) {
        this.fontView = fontView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"action_update_view".equals(intent.getAction())) {
            if ("ACTION_TYPE_DEIT_FONT".equals(intent.getAction())) {
                // A missing extra gives id 0, which is looked up like any other id.
                int downloadItemId = intent.getIntExtra("download_item_id", 0);
                fontView.downloadFontById(downloadItemId);
            } else if ("ACTION_EDIT_FONT".equals(intent.getAction())) {
                // A picker whose context is another activity ignores this action.
                if (fontView.getContext() instanceof PhotoEditActivity) {
                    int downloadItemId = intent.getIntExtra("download_item_id", 0);
                    fontView.selectFontById(downloadItemId);
                }
            } else if ("ACTION_CAMERA_FONT".equals(intent.getAction())) {
                if (fontView.getContext() instanceof CameraActivity) {
                    int downloadItemId = intent.getIntExtra("download_item_id", 0);
                    fontView.selectFontById(downloadItemId);
                }
            }
        }
    }
}
