package com.talmetec;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Locale;

/** Measures the download speed of the device once a second and posts it (Message.obj = text) to the handler. */
public class SpeedMonitor implements Runnable {
    private static final SpeedMonitor instance = new SpeedMonitor();
    private Handler handler;
    private long lastBytes;
    private long lastTime;

    public static SpeedMonitor getInstance() {
        return instance;
    }

    public synchronized void start(Handler handler) {
        stop();
        this.handler = handler;
        lastBytes = Math.max(0, TrafficStats.getTotalRxBytes());
        lastTime = SystemClock.elapsedRealtime();
        handler.postDelayed(this, 1000);
    }

    public synchronized void stop() {
        if (handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
    }

    @Override
    public synchronized void run() {
        if (handler == null) return;
        long bytes = Math.max(0, TrafficStats.getTotalRxBytes());
        long time = SystemClock.elapsedRealtime();
        double perSecond = time > lastTime ? Math.max(0, bytes - lastBytes) * 1000.0 / (time - lastTime) : 0;
        lastBytes = bytes;
        lastTime = time;
        handler.obtainMessage(0, format(perSecond)).sendToTarget();
        handler.postDelayed(this, 1000);
    }

    static String format(double perSecond) {
        if (perSecond >= 1024 * 1024) return String.format(Locale.US, "%.1f MB/s", perSecond / (1024 * 1024));
        if (perSecond >= 1024) return String.format(Locale.US, "%.1f KB/s", perSecond / 1024);
        return String.format(Locale.US, "%.0f B/s", perSecond);
    }
}
