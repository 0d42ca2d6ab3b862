/*
 * Holds one int constant, assigned once in a static initializer.
 */
package com.talmetec;

public final class ResourceIds3 {
    public static final int layoutId;

    static {
        layoutId = 2130903047;
    }
}
