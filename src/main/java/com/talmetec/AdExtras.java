package com.talmetec;

import java.util.Vector;

/**
 * Networks the remote config adds at the end of every placement's list (when enabled).
 */
public class AdExtras {
    boolean enabled = false;
    Vector<Vector<Object>> items = new Vector<>();

    public boolean isEnabled() {
        return enabled;
    }

    public Vector<Vector<Object>> getItems() {
        if (items == null) items = new Vector<>();
        return items;
    }
}
