package com.talmetec;

import android.graphics.drawable.Drawable;

/**
 * An app of the launcher: its launch component, label and icon. An entry without a package is the
 * "add" slot of a page of type {@link #type}.
 */
public class AppInfo2 {
    public String packageName;
    public String className;
    public CharSequence label;
    public Drawable icon;
    public int type;

    public AppInfo2(String packageName, String className, CharSequence label, Drawable icon) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.icon = icon;
    }

    public String getKey() {
        return packageName + "/" + className;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo2 && getKey().equals(((AppInfo2) o).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
