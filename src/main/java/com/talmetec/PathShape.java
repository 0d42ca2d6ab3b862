package com.talmetec;

/**
 * Stroke kinds a path can use; only these two exist.
 */
public enum PathShape {
    HAND, // 普通画笔
    ERASER // 橡皮
}
