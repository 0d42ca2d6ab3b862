package com.talmetec;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Named single-thread workers ("saveBitmap", "renderOriginImage", ...).
 */
public final class WorkerThreads {
    private static final Map<String, WorkerThreads> WORKERS = new HashMap<>();

    private final Handler handler;

    private WorkerThreads(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized WorkerThreads get(String name) {
        WorkerThreads worker = WORKERS.get(name);
        if (worker == null) {
            worker = new WorkerThreads(name);
            WORKERS.put(name, worker);
        }
        return worker;
    }

    public void post(Runnable task) {
        if (task != null) {
            handler.post(task);
        }
    }

    /** Waits (up to 3 s) until the tasks posted before this call have run. */
    public void post() {
        if (Looper.myLooper() == handler.getLooper()) {
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        });
        try {
            latch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void remove(Runnable task) {
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
