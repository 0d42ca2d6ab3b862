/*
 * Callback that reports three boolean state flags each time that state changes.
 */
package com.talmetec;

public interface GraffitiHorizontalCallback {
    void onStateChanged(boolean executeFlag, boolean drawCanDo, boolean eraserCanDo);
}
