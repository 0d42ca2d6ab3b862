/*
 * Pairs an image resource id with a text resource id for one swatch entry.
 */
package com.talmetec;

public class ColorSwatch {

    int imageRes;
    int textRes;

    public ColorSwatch(int imageRes, int textRes) {
        this.imageRes = imageRes;
        this.textRes = textRes;
    }
}
