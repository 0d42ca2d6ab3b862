package com.talmetec;

/**
 * Notifies of a value
 *
 * @param <T> value type
 */
public interface Callback<T> {
    /**
     * Receives a value.
     *
     * @param value value
     */
    void onValue(T value);
}
