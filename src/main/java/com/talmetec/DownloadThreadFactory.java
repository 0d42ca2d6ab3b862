package com.talmetec;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载线程池的线程工厂：线程名 = 前缀-序号，后台线程
 */
class DownloadThreadFactory implements ThreadFactory {
    final CallbackExecutor executor;
    final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    DownloadThreadFactory(CallbackExecutor executor, String prefix) {
        this.executor = executor;
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
