package com.talmetec;

/**
 * Timeout watchdog of one load. Armed with the ad, a timeout and the load's callback; if neither a
 * load nor a failure has come through when the time is up, it reports error 3 "timeout" to the callback.
 * {@link AdCallbackWrapper} asks {@link #finish()} before handing on a final event, so a load ends once.
 */
public class AdRequestTracker<T> {
    static final int DEFAULT_TIMEOUT_MS = 30000;

    private T ad;
    private AdCallback<T> callback;
    private Logger3 log;
    private boolean done;
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (done) return;
            if (log != null) log.debug("load timed out: {}", ad);
            AdCallback<T> cb = callback;
            if (cb != null) cb.onError(ad, 3, AdConstants.MSG_TIMEOUT, null);
            done = true;
        }
    };

    /**
     * Arms the watchdog: {@code timeoutMs} <= 0 uses the default.
     */
    public void begin(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        this.ad = ad;
        this.callback = callback;
        this.log = log;
        this.done = false;
        Ad2.handler.removeCallbacks(timeoutTask);
        Ad2.handler.postDelayed(timeoutTask, timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS);
    }

    public void begin(T ad, String timeout, AdCallback<T> callback, Logger3 log) {
        long ms = 0;
        try {
            ms = Long.parseLong(timeout);
        } catch (Exception e) {
            // default
        }
        begin(ad, ms, callback, log);
    }

    public void attach(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeoutMs, callback, log);
    }

    public void bind(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeoutMs, callback, log);
    }

    public void start(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeoutMs, callback, log);
    }

    public void start(T ad, String timeout, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeout, callback, log);
    }

    public void startTimeout(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeoutMs, callback, log);
    }

    public void setTimeout(T ad, long timeoutMs, AdCallback<T> callback, Logger3 log) {
        begin(ad, timeoutMs, callback, log);
    }

    /** The request has gone to the network: the timeout alone tracks it. */
    public void start() {
    }

    public void markStarted() {
        start();
    }

    public void markLoading() {
        start();
    }

    public void onRequestSent() {
        start();
    }

    public void end() {
        start();
    }

    public void cancelTimeout() {
        Ad2.handler.removeCallbacks(timeoutTask);
    }

    /**
     * Ends the load: true the first time (the final event may be handed on), false afterwards.
     */
    public boolean finish() {
        cancelTimeout();
        if (done) return false;
        done = true;
        return true;
    }
}
