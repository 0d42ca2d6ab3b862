package com.talmetec;

/**
 * Element type and size of a list in a {@link ProtoStream}.
 */
public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
