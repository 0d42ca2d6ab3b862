package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Home or recent-apps pressed (system dialogs closed): the popup goes away.
 */
class CloseSystemDialogsReceiver extends BroadcastReceiver {
    final PopupAnimView popup;

    CloseSystemDialogsReceiver(PopupAnimView popup) {
        this.popup = popup;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            popup.dismiss();
        }
    }
}
