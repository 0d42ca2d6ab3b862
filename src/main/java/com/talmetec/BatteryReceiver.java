package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.calvetec.ChargingActivity;

/**
 * Follows the battery: its level, how fast it charges and how long until it is full. A connected
 * charger opens the charging screen.
 */
public class BatteryReceiver extends BroadcastReceiver {
    private BatteryListener listener;
    private double percent = -1;
    private double rate;
    private double drainRate;
    private long sampleTime;

    public void setListener(BatteryListener listener) {
        this.listener = listener;
    }

    public double getPercent() {
        return percent;
    }

    public double getRate() {
        return rate;
    }

    /** Hours until the battery is full at the current rate (0 while unknown). */
    public double getDrainRate() {
        return drainRate;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            if (listener != null) listener.onConnected();
            context.startActivity(new Intent(context, ChargingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            rate = 0;
            drainRate = 0;
            if (listener != null) listener.onDisconnected();
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level < 0 || scale <= 0) return;
            double now = level * 100.0 / scale;
            long time = SystemClock.elapsedRealtime();
            if (percent >= 0 && now > percent && time > sampleTime) {
                rate = (now - percent) * 3600000.0 / (time - sampleTime);
                drainRate = (100 - now) / rate;
            }
            if (now != percent) {
                percent = now;
                sampleTime = time;
            }
            if (listener != null) listener.onBatteryChanged(rate, percent);
        }
    }
}
