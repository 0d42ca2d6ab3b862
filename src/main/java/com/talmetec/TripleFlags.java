package com.talmetec;

public class TripleFlags implements FlagValue {

    public static final TripleFlags NONE = new TripleFlags(0), BIT_1 = new TripleFlags(1), BIT_2 = new TripleFlags(2);

    private final int value;

    private TripleFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
