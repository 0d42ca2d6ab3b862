package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * App start/stop/resume, screen and phone-state broadcasts, handed to the engine as events.
 */
class AppEventReceiver extends BroadcastReceiver {
    final AdManager manager;

    AppEventReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            manager.onEvent(intent.getAction());
        }
    }
}
