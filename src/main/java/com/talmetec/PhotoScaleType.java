package com.talmetec;

/**
 * How a photo is fitted into a MagicImageView.
 */
public enum PhotoScaleType {
    CENTER_INSIDE, CENTER_CROP, FIT_XY
}
