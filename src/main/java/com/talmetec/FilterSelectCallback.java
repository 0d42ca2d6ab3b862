package com.talmetec;

/**
 * Called when a filter of a filter row is picked.
 */
public interface FilterSelectCallback {
    void onFilterSelected(FilterItem item);
}
