/*
 * Two style ID constants, usable as constant expressions in switch labels.
 */
package com.talmetec;

/** 杂项资源 ID */
public final class MiscIds {
    public static final int primaryStyle   = 2131755979;
    public static final int secondaryStyle = 2131755980;
}
