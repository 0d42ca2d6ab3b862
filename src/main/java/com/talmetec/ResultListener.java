package com.talmetec;

/**
 * Result of opening the camera.
 */
public interface ResultListener {
    void onResult(boolean success, String info);
}
