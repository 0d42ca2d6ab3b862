package com.talmetec;

/**
 * Detail handed with a reward or an error event.
 */
public interface AdError2 {
}
