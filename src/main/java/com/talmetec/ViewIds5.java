/*
 * Eight view ID constants, declared out of numeric order; each is a constant expression usable in
 * switch labels.
 */
package com.talmetec;

/** 视图组件 ID */
public final class ViewIds5 {
    public static final int valueView   = 2131362252;
    public static final int titleView   = 2131362253;
    public static final int rootView    = 2131362250;
    public static final int textView    = 2131362254;
    public static final int avatarView  = 2131362264;
    public static final int nameView    = 2131362257;
    public static final int leftView    = 2131362267;
    public static final int upView      = 2131362260;
}
