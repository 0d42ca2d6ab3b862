/*
 * Broadcast receiver for ColorPickerView. On ACTION_TYPE_DEIT_COLOR it stores the intent's item id
 * in AppPrefs and reloads the color list; action_update_view is received but does nothing.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ColorUpdateReceiver extends BroadcastReceiver {
    final ColorPickerView colorView;

    ColorUpdateReceiver(ColorPickerView colorView) {
        this.colorView = colorView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"action_update_view".equals(intent.getAction())) {
            if ("ACTION_TYPE_DEIT_COLOR".equals(intent.getAction())) {
                // A missing extra gives id 0, which is still added to the stored set.
                int downloadItemId = intent.getIntExtra("download_item_id", 0);
                AppPrefs.getInstance().addColor(downloadItemId);
                // refreshColors needs the adapter, so the reload is skipped while it is null.
                if (colorView.colorAdapter != null) {
                    colorView.refreshColors();
                }
            }
        }
    }
}
