package com.talmetec;

/**
 * One cell of a filter row: the filter, its thumbnail and its name.
 */
public class FilterItem {
    public FilterType filterType;
    public int icon;
    public String name;
    public boolean selected;

    public FilterItem(FilterType filterType, int icon, String name) {
        this(filterType, icon, name, false);
    }

    public FilterItem(FilterType filterType, int icon, String name, boolean selected) {
        this.filterType = filterType;
        this.icon = icon;
        this.name = name;
        this.selected = selected;
    }
}
