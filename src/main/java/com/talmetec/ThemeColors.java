package com.talmetec;

import com.aisa.beauty.selfie.camera.R;

/** Colours of the shimmer band. */
public class ThemeColors {
    public static final int SHIMMER_EDGE_COLOR = R.color.shimmer_edge;
    public static final int SHIMMER_CENTER_COLOR = R.color.shimmer_center;
}
