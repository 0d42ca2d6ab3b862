package com.talmetec;

/** Transition of the charging screen. */
public class ChargingAnims {
    public static final int enter = android.R.anim.fade_in;
    public static final int exit = android.R.anim.fade_out;
}
