package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braridor.OverlayPanel;

/** The screen went off: the panel hides. */
public class ScreenOffReceiver extends BroadcastReceiver {
    final OverlayPanel owner;

    public ScreenOffReceiver(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.hide();
    }
}
