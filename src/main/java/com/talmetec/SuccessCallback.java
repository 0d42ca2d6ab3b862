/*
 * Posted by CallbackExecutor.postSuccess to pass the value returned by call to the task's
 * onSuccess on the handler's thread; a null result is passed unchanged.
 */
package com.talmetec;

class SuccessCallback implements Runnable {

    final CallbackTask callback;

    final CallbackExecutor owner;

    final Object result;

    SuccessCallback(CallbackExecutor executor, CallbackTask callback, Object result) {
        this.owner = executor;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
