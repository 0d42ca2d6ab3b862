/*
 * Path style options; handwriting is the only constant defined.
 */
package com.talmetec;

public enum PathStyle {
    HAND_WRITE, // 手写
}
