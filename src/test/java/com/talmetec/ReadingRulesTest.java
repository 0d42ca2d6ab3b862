package com.talmetec;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.drarerix.camera.AppTestBase;
import com.wh.BatteryMonitorHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The readings the background screens show: the charging rate and hours until full from two battery levels (scale
 * counted, a falling or bad level computes nothing, a disconnect clears them), and the speed window's units.
 */
public class ReadingRulesTest extends AppTestBase {

    static void level(int level, int scale) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void chargeRateHoursAndSpeedUnits() throws Exception {
        settle(500);
        BatteryReceiver monitor = BatteryMonitorHolder.getMonitor();
        final List<String> seen = new ArrayList<>();
        monitor.setListener(new BatteryListener() {
            public void onConnected() { seen.add("connected"); }
            public void onDisconnected() { seen.add("disconnected"); }
            public void onBatteryChanged(double rate, double percent) { seen.add(String.format("%.1f %.1f", rate, percent)); }
        });
        level(40, 100);
        level(-1, 100);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        level(84, 200);
        assertEquals(20.0, monitor.getRate(), 1e-9);
        assertEquals(2.9, monitor.getDrainRate(), 1e-9);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        level(41, 100);
        assertEquals(20.0, monitor.getRate(), 1e-9);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        settle(100);
        assertEquals(0.0, monitor.getDrainRate(), 0);
        assertEquals("[0.0 40.0, 20.0 42.0, 20.0 41.0, disconnected]", seen.toString());

        assertEquals("0 B/s", SpeedMonitor.format(0));
        assertEquals("1023 B/s", SpeedMonitor.format(1023));
        assertEquals("1.0 KB/s", SpeedMonitor.format(1024));
        assertEquals("1.5 MB/s", SpeedMonitor.format(1.5 * 1024 * 1024));
    }
}
