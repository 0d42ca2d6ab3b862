package com.talmetec;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主线程 = AndroidSchedulers.mainThread()
 */
public class MainThreadScheduler {

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
