package com.core;

import com.aisa.beauty.selfie.camera.R;

/** Colour of the picker's counter. */
public class ColorIds {
    public static final int accent = R.color.launcher_accent;
}
