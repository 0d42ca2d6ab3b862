package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** Titles of the app picker. */
public class ViewResIds {
    public static final int favoritesTitle = R.string.launcher_picker_favorites;
    public static final int appsTitle = R.string.launcher_picker_apps;
}
