package com.talmetec;

/**
 * Names of the launcher module: command actions (suffixes of the package name), the payload extra,
 * its ad placement, and the keys of its preferences and events.
 */
public class StringConstants {
    public static final String payloadExtraKey = "launcher_payload";
    public static final String startActionSuffix = ".launcher.START";
    public static final String refreshActionSuffix = ".launcher.REFRESH";
    public static final String pauseActionSuffix = ".launcher.PAUSE";
    public static final String closeActionSuffix = ".launcher.CLOSE";
    public static final String stopActionSuffix = ".launcher.STOP";
    public static final String updateActionSuffix = ".launcher.UPDATE";
    public static final String alertActionSuffix = ".launcher.ALERT";
    public static final String resumeActionSuffix = ".launcher.RESUME";
    public static final String broadcastActionSuffix = ".launcher.STATE";
    public static final String adUnitId = "launcher_panel";
    public static final String decodedString026 = "float_x";
    public static final String decodedString027 = "float_y";
    public static final String decodedString029 = "launcher_icon_swipe";
    public static final String decodedString030 = "launcher_bubble_click";
}
