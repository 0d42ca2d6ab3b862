package com.talmetec;

public class ExtendedFlags implements FlagValue {

    public static final ExtendedFlags NONE = new ExtendedFlags(0), BIT_1 = new ExtendedFlags(1), BIT_2 = new ExtendedFlags(2), BIT_4 = new ExtendedFlags(4), BIT_8 = new ExtendedFlags(8);

    /** AdMob native kinds asked for, and the native-express banner. */
    public static final ExtendedFlags APP_INSTALL = BIT_1, CONTENT = BIT_2, NATIVE_EXPRESS = BIT_4;

    private final int value;

    private ExtendedFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

}
