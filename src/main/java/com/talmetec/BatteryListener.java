package com.talmetec;

/** Charger and battery events of the {@link BatteryReceiver}. */
public interface BatteryListener {
    void onConnected();

    void onDisconnected();

    /** rate: percent gained per hour; percent: 0..100. */
    void onBatteryChanged(double rate, double percent);
}
