/*
 * Kinds of item a TypedItem can be tagged with; PhotoItem always uses PHOTO.
 */
package com.talmetec;

public enum ItemType {
    NONE, AD, PHOTO;
}
