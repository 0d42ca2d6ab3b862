/*
 * Runs one CallbackTask on a pool thread, calling the executor's hooks (onStart, onProgress,
 * onError) on that thread and posting the task's own start, success or error callbacks to the
 * handler.
 */
package com.talmetec;

import android.os.Handler;

class CallTask implements Runnable {

    final CallbackTask callable;

    final Handler handler;

    final CallbackExecutor owner;

    CallTask(CallbackExecutor executor, Handler handler, CallbackTask callable) {
        this.owner = executor;
        this.handler = handler;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            owner.postResult(handler, callable);
            owner.onStart(callable);
            // Only call() is timed: a start at 1000 ms and a return at 1120 ms pass 120 to
            // onProgress.
            long start = System.currentTimeMillis();
            Object result = callable.call();
            owner.onProgress(callable, System.currentTimeMillis() - start);
            owner.postSuccess(handler, callable, result);
        } catch (Throwable e) {
            owner.onError(callable, e);
            owner.postError(handler, callable, e);
        }
    }
}
