package com.talmetec;

/** 布局 ID 字段 */
public final class LayoutIds2 {
    public static final int layoutMain = 2130968835;
}
