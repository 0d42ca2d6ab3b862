package com.talmetec;

/**
 * A house-ad API call that did not give a readable answer.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
