/*
 * Receives one camera event at a time from EventFragment.dispatchEvent.
 */
package com.talmetec;

public interface EventListener5 {
    void onEvent(CameraEvent cameraEvent);
}
