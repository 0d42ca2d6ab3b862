package com.phone.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Phone-state broadcast name, and starting a service the way the running Android allows.
 */
public class PhoneMonitor {
    /** Broadcast sent when the phone's state (call, battery, connection) changes. */
    public static final String ACTION_STATE = "com.phone.monitor.ACTION_STATE";

    /**
     * Starts {@code service} with the intent's action and extras; where a background start is refused
     * (Android O on), as a foreground service.
     */
    public static void startServiceCompat(Context context, Class<?> service, Intent intent) {
        Intent explicit = new Intent(intent).setClass(context, service);
        try {
            context.startService(explicit);
        } catch (IllegalStateException e) {
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(explicit);
        }
    }
}
