package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A package was added, changed or removed: an event for the engine.
 */
class PackageReceiver extends BroadcastReceiver {
    final AdManager manager;

    PackageReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            manager.onEvent(intent.getAction());
        }
    }
}
