package com.talmetec;

/** Ad placement of the charging screen's banner. */
public class AppKeys {
    public static final String KEY_LABEL = "charging_banner";
}
