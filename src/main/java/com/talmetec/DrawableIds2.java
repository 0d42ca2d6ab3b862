/*
 * Four drawable ID constants; as constant expressions they can serve as switch labels.
 */
package com.talmetec;

/** 可绘制资源 ID */
public final class DrawableIds2 {
    public static final int iconDrawable = 2130838209;
    public static final int videoDrawable = 2130838208;
    public static final int roundDrawable = 2130838207;
    public static final int exitDrawable  = 2130838221;
}
