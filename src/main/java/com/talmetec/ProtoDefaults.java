package com.talmetec;

/**
 * Shared settings of the {@link Codable} structs.
 */
public class ProtoDefaults {

    /** The key of the encoded field names is not part of the sources: none, so names stay encoded. */
    public static String nameKey() {
        return null;
    }
}
