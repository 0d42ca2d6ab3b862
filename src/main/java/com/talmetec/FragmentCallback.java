package com.talmetec;

/**
 * Told when the camera has been opened and its preview prepared.
 */
public interface FragmentCallback {
}
