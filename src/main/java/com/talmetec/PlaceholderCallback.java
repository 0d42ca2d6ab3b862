package com.talmetec;

/**
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
public interface PlaceholderCallback {
}
