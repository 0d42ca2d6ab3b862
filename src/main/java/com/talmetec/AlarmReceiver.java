package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.braridor.CommandService;

/**
 * Receives the repeating alarm of {@link BootAlarmScheduler}: each INTNT_TYPE_OPEN_CLOSE_LOGO alarm
 * opens or closes the launcher's floating logo, through the launcher's {@link CommandService}.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String ACTION_OPEN_CLOSE_LOGO = "com.aisa.beauty.selfie.camera.INTNT_TYPE_OPEN_CLOSE_LOGO";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_OPEN_CLOSE_LOGO.equals(intent.getAction())) {
            LauncherState state = CommandService.getState(context);
            state.enabled = !state.enabled;
            CommandService.sendStartAction(context, state, false);
        }
    }
}
