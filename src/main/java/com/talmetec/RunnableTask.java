/*
 * Wraps a plain Runnable as a CallbackTask so CallbackExecutor.execute can run it; call always
 * returns null as the result.
 */
package com.talmetec;

class RunnableTask extends CallbackTask<Object> {

    final Runnable runnable;

    final CallbackExecutor owner;

    RunnableTask(CallbackExecutor executor, Runnable runnable) {
        this.owner = executor;
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        runnable.run();
        return null;
    }
}
