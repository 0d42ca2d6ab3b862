package com.talmetec;

/**
 * Called after the camera was switched between front and back.
 */
public interface FocusStateCallback {
    void onFocusFinished(boolean success);
}
