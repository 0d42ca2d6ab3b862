/*
 * Holds a start offset and an end offset as two plain, package-visible long fields.
 */
package com.talmetec;

class ByteRange {
    long start;

    long end;

}
