package com.talmetec;

/**
 * How a load was asked for: shown at once (DEFAULT), cached for a later show (CACHED),
 * or started by the engine itself (AUTO_LOAD).
 */
public enum AdType implements FlagValue {
    DEFAULT(1), CACHED(2), AUTO_LOAD(4);

    private final int code;

    AdType(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }
}
