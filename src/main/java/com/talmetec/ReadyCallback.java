package com.talmetec;

/**
 * Told when the shared elements of a transition are ready.
 */
public interface ReadyCallback {

    void onReady();
}
