package com.talmetec;

import android.graphics.Color;

/**
 * Style of the native ad the engine lays out itself.
 */
public class AdViewDefaults {
    public static final int BACKGROUND_COLOR = Color.WHITE;
    public static final int TEXT_COLOR = Color.DKGRAY;
    public static final int BORDER_COLOR = Color.LTGRAY;
    public static final int FONT_SIZE = 12;
    public static final int PADDING = 8;
    public static final int MARGIN = 4;
    public static final int CORNER_RADIUS = 6;
    public static final int TITLE_SIZE = 14;
    public static final int MAX_LINES = 2;
}
