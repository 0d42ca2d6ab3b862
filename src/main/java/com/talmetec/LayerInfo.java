/*
 * One parsed template layer: its frame rectangle, payload, kind and order value.
 */
package com.talmetec;

import android.graphics.Rect;

public class LayerInfo {
    public Rect frame;
    public LayerContent layer;
    public LayerType type;
    public int order;
}
