package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** The launcher's trigger icon. */
public class DrawableResIds {
    public static final int iconHome = R.drawable.launcher_icon;
}
