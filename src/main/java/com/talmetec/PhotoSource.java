package com.talmetec;

/** Where the photo given to the editor comes from; its ordinal travels as "photo_source_type". */
public enum PhotoSource {
    TAKEPHOTO,
    ABLUM
}
