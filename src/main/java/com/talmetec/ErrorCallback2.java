/*
 * Posted by CallbackExecutor.postError to pass the caught throwable to the task's onError on the
 * handler's thread.
 */
package com.talmetec;

class ErrorCallback2 implements Runnable {
    final CallbackTask callback;

    final CallbackExecutor owner;

    final Throwable e;

    ErrorCallback2(CallbackExecutor executor, CallbackTask callback, Throwable e) {
        this.owner = executor;
        this.callback = callback;
        this.e = e;
    }

    @Override
    public void run() {
        callback.onError(e);
    }
}
