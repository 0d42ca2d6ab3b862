package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braridor.OverlayPanel;

/** Home or recents was pressed (CLOSE_SYSTEM_DIALOGS): the panel hides. */
public class HomeKeyReceiver extends BroadcastReceiver {
    final OverlayPanel owner;

    public HomeKeyReceiver(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.hide();
    }
}
