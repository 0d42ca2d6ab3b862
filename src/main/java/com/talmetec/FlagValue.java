package com.talmetec;

/**
 * A named int flag; implementers give it as getValue() or getCode().
 */
public interface FlagValue {
    default int getValue() {
        return getCode();
    }

    default int getCode() {
        return getValue();
    }
}
