/*
 * Turns a size string into a Point, and falls back to 320 by 50 when AdUtils.parsePoint returns
 * null.
 */
package com.talmetec;

import android.graphics.Point;

/**
 * Banner size parser
 */
public class BannerSizeParser {

    public static Point parseSize(String bannerSize) {
        Point size = AdUtils.parsePoint(bannerSize);
        if (size == null) size = new Point(320, 50);
        return size;
    }
}
