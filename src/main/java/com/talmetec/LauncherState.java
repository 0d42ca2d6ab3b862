package com.talmetec;

/**
 * Settings of the launcher overlay, passed to {@link com.braridor.CommandService} as bytes.
 */
public class LauncherState {
    /** The trigger (floating logo) is shown. */
    public boolean enabled;
    /** 0: corner icons, 1: draggable bubble. */
    public int mode;
    /** Corners of the corner icons: {@link #FLAG_LEFT}, {@link #FLAG_RIGHT}. */
    public int flags = FLAG_LEFT | FLAG_RIGHT;
    public float scale = 1f;
    public boolean hideLabels;
    /** The corner icons stay at full size (no auto-minimize). */
    public boolean lockEnabled;
    public int sortOrder;
    public long timerInterval;

    public static final int FLAG_LEFT = 1;
    public static final int FLAG_RIGHT = 2;
}
