package com.talmetec;

public class Drawables {
    public static final int guideIcon = android.R.drawable.ic_dialog_info;
}
