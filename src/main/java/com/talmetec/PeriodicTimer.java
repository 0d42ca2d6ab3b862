package com.talmetec;

import android.os.Handler;

/**
 * Runs a task on a handler every interval, after a first delay.
 */
class PeriodicTimer implements Runnable {
    final Handler handler;
    final Runnable task;
    long intervalMs;
    boolean running;

    PeriodicTimer(Handler handler, Runnable task, long intervalMs) {
        this.handler = handler;
        this.task = task;
        this.intervalMs = intervalMs;
    }

    void setInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    void start(long delayMs) {
        stop();
        running = true;
        handler.postDelayed(this, delayMs);
    }

    void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) return;
        try {
            task.run();
        } finally {
            if (running && intervalMs > 0) handler.postDelayed(this, intervalMs);
        }
    }
}
