/*
 * Forwards every ExecutorService operation to a wrapped executor, so a subclass can add behaviour
 * around a pool while callers see only the ExecutorService interface. The submit, invokeAll and
 * invokeAny methods that AbstractExecutorService would otherwise implement are overridden too, so
 * the delegate's own task wrapping and rejection rules apply.
 */
package com.talmetec;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class DelegatingExecutorService extends AbstractExecutorService {

    /**
     * The wrapped executor, which owns the threads and the queue; this class keeps no other state.
     */
    private final ExecutorService delegate;

    DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
                                         TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Shutdown acts on the delegate itself, so the wrapper and any other holder of the delegate
     * share the same shut-down state.
     */
    public void shutdown() {
        delegate.shutdown();
    }

    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    /**
     * This goes straight to the delegate instead of AbstractExecutorService's default, so the
     * returned Future is whatever the delegate creates.
     */
    public Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }
}
