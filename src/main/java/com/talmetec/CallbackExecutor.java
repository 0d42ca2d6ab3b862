package com.talmetec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A manager controls a bunch of threads for callback. Tasks run on a thread pool fed by an
 * unbounded queue; callbacks are posted to a handler.
 *
 */
public class CallbackExecutor {

    final String name;
    final ExecutorService executor;
    final BlockingQueue<Runnable> taskQueue;
    /**
     * Handler used by submit(task), so those callbacks run on the main thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates an instance of CallbackExecutor.
     *
     * @param initSize corePoolSize of ThreadPool.
     * @param maxSize  maximumPoolSize of ThreadPool.
     */
    public CallbackExecutor(String name, int initSize, int maxSize) {
        this.name = name;

        // The queue is unbounded, so at most initSize threads run. ThreadPoolExecutor starts
        // threads above the core size only when the queue refuses a task, and this queue never
        // does.
        taskQueue = new LinkedBlockingQueue<Runnable>();
        // Wrapped so that the pool is shut down when the wrapper is finalized.
        executor = new FinalizingExecutorService(new ThreadPoolExecutor(
                initSize, maxSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
                newThreadFactory(name)));
    }

    /**
     * Instantiate a basic thread factory for the pool. Override this method if you want to
     * customize the thread attributes.
     */
    public ThreadFactory newThreadFactory(String prefix) {
        return new DownloadThreadFactory(this, prefix);
    }

    public <T> void submit(CallbackTask<T> task) {
        // Callbacks go to the main looper; use submitTask to deliver them on another handler.
        submitTask(task, mainHandler);
    }

    public void execute(final Runnable runnable) {
        // The wrapped runnable yields null, so onSuccess receives null.
        submit(new RunnableTask(this, runnable));
    }

    public <T> void submitTask(CallbackTask<T> task, Handler handler) {
        // A null task is dropped without any callback.
        if (task != null) {
            try {
                executor.submit(new CallTask(this, handler, task));
            } catch (RejectedExecutionException e) {
                // Rejection here follows shutdown. The task then never runs and gets onError on
                // the handler.
                postError(handler, task, e);
            }
        }
    }

    <T> void postResult(final Handler handler, final CallbackTask<T> task) {
        // With a null handler nothing is posted, but the task still runs and the owner hooks still
        // fire.
        if (handler != null && task != null) {
            // Posts the task's onStart to the handler thread.
            handler.post(new StartCallback(this, task));
        }
    }

    <T> void postSuccess(final Handler handler, final CallbackTask<T> task, T result) {
        if (handler != null && task != null) {
            handler.post(new SuccessCallback(this, task, result));
        }
    }

    /**
     * Invoked when a CallbackTask is starting.
     */
    public <T> void onStart(final CallbackTask<T> task) {
        // For override
    }

    <T> void postError(Handler handler, final CallbackTask<T> task, Throwable e) {
        if (handler != null && task != null) {
            handler.post(new ErrorCallback2(this, task, e));
        }
    }

    /**
     * Invoked when a CallbackTask result cannot be calculated successfully.
     */
    public <T> void onError(CallbackTask<T> task, Throwable e) {
        // For override
    }

    /**
     * Invoked when a CallbackTask result is calculated successfully.
     *
     * @param elapsed elapsed time (in millisecond) of the executing in the thread pool.
     */
    public <T> void onProgress(CallbackTask<T> task, long elapsed) {
        // For override
    }
}
