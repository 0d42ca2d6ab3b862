/*
 * Immutable snapshot of whether the torch was on and the time in milliseconds it was recorded,
 * tied to the view that produced it.
 */
package com.talmetec;

/**
 * Simple class for the torch-state
 */
public class TorchState {
    final TorchSurfaceView owner;

    public final boolean on;
    public final long timestamp;

    public TorchState(TorchSurfaceView owner, boolean on, long timestamp) {
        this.owner = owner;
        this.on = on;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "[on:" + on + "timestamp:" + timestamp + "]";
    }
}
