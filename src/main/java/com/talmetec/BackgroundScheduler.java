package com.talmetec;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 后台线程 = Schedulers.io()
 */
public class BackgroundScheduler {

    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
