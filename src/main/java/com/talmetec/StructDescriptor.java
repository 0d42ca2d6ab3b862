package com.talmetec;

/**
 * Name of a struct in a {@link ProtoStream}.
 */
public class StructDescriptor {
    public final String name;

    public StructDescriptor(String name) {
        this.name = name;
    }
}
