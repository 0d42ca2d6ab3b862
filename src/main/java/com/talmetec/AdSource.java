package com.talmetec;

import android.util.Pair;

import java.util.Map;

public interface AdSource<T> {
    /**
     * Returns the next ad with its parameters, or null when none is left.
     */
    Pair<T, Map<String, Object>> next();
}
