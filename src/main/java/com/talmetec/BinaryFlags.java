package com.talmetec;

public class BinaryFlags implements FlagValue {

    public static final BinaryFlags NONE = new BinaryFlags(0), BIT_1 = new BinaryFlags(1);

    private final int value;

    private BinaryFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
