package com.talmetec;

import java.util.regex.Pattern;

/**
 * Limits a registered placement to the events whose key matches its pattern.
 */
public class PlacementFilter {
    final Pattern pattern;

    public PlacementFilter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public boolean accepts(String key) {
        return key != null && pattern.matcher(key).find();
    }
}
