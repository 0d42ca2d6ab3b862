package com.wh;

import android.content.Intent;
import android.content.IntentFilter;

import com.talmetec.AppContextHolder;
import com.talmetec.BatteryReceiver;

/** The one battery monitor of the app, registered on the application context when first asked for. */
public class BatteryMonitorHolder {
    private static BatteryReceiver monitor;

    public static synchronized BatteryReceiver getMonitor() {
        if (monitor == null) {
            monitor = new BatteryReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            AppContextHolder.getAppContext().registerReceiver(monitor, filter);
        }
        return monitor;
    }
}
