package com.talmetec;

import com.calvetec.ChargingActivity;

/** After the opening animation the charging screen starts showing the readings, the current one first. */
public class ChargingDelayTask implements Runnable {
    final ChargingActivity owner;

    public ChargingDelayTask(ChargingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChargingActivity.setActive(owner, true);
        BatteryReceiver monitor = ChargingActivity.getBatteryMonitor(owner);
        if (monitor.getPercent() >= 0) {
            owner.onBatteryChanged(monitor.getRate(), monitor.getPercent());
        }
    }
}
