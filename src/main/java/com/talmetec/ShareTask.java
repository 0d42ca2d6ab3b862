package com.talmetec;

/**
 * A pending share of the result page; cancelled when the page closes.
 */
public class ShareTask {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
