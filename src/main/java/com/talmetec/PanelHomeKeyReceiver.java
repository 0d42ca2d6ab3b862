package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.m.picker.ItemPickerOverlay;

/** Home or recents was pressed (CLOSE_SYSTEM_DIALOGS): the picker closes. */
public class PanelHomeKeyReceiver extends BroadcastReceiver {
    final ItemPickerOverlay owner;

    public PanelHomeKeyReceiver(ItemPickerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.dismiss();
    }
}
