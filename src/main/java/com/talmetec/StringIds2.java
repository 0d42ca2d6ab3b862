/*
 * Seven string ID constants with distinct values, so a switch can hold each one as its own case
 * label.
 */
package com.talmetec;

/** 字符串资源 ID */
public final class StringIds2 {
    public static final int cancelText  = 2131624226;
    public static final int confirmText = 2131624228;
    public static final int titleText   = 2131624230;
    public static final int nameText    = 2131624234;
    public static final int exitText    = 2131624233;
    public static final int unitText    = 2131624235;
    public static final int alertText   = 2131624238;
}
