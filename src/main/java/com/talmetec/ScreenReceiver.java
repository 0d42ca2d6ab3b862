package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen state broadcasts, handed to the engine as events.
 */
class ScreenReceiver extends BroadcastReceiver {
    final AdManager manager;

    ScreenReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            manager.onEvent(intent.getAction());
        }
    }
}
