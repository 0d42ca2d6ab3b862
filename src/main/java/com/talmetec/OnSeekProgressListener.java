/*
 * Receives primary and secondary progress values, forwarded by the two group seek bar listeners.
 */
package com.talmetec;

/**
 * seekbar监听
 */
public interface OnSeekProgressListener {
    void onPrimaryProgress(int progress);

    void onSecondaryProgress(int progress);
}
