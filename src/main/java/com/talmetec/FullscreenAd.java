package com.talmetec;

/**
 * Marks an ad that covers the screen when shown.
 */
public interface FullscreenAd<T> extends Ad2<T> {
}
