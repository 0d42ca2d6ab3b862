/*
 * Posted by CallbackExecutor.postResult before the task body runs, so that the task's onStart is
 * called on the handler's thread.
 */
package com.talmetec;

class StartCallback implements Runnable {

    final CallbackTask callback;

    final CallbackExecutor owner;

    StartCallback(CallbackExecutor executor, CallbackTask callback) {
        this.owner = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStart();
    }
}
