package com.talmetec;

/**
 * The live filters; NULL is no filter.
 */
public enum FilterType {
    NULL, Amaro, Antique, Brannan, Brooklyn, Calm, Cool, Evergreen, Healthy, Hefe, Hudson, Inkwell, Latte, Pixar, Romance
}
