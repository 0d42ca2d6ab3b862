package com.talmetec;

import com.m.picker.ItemPickerOverlay;

/** The same scale and fade as {@link ShowAnimUpdateListener}, for hiding. */
public class HideAnimUpdateListener extends ShowAnimUpdateListener {
    public HideAnimUpdateListener(ItemPickerOverlay owner) {
        super(owner);
    }
}
