/*
 * When the garbage collector finalizes this wrapper, it shuts down the delegate so the pool's
 * threads can exit.
 */
package com.talmetec;

import java.util.concurrent.ExecutorService;

class FinalizingExecutorService extends DelegatingExecutorService {
    FinalizingExecutorService(ExecutorService delegate) {
        super(delegate);
    }

    @Override
    protected void finalize() {
        super.shutdown();
    }
}
