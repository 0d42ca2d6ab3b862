package com.talmetec;

/**
 * Called when the phone moved enough to need a new focus.
 */
public interface ResetFocusCallback {
    void onReset();
}
