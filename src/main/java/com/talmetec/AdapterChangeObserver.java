package com.talmetec;

import android.database.DataSetObserver;

import com.m.picker.ItemPickerOverlay;

/** The choice changed: the picker's "(n/9)" counter follows. */
public class AdapterChangeObserver extends DataSetObserver {
    final ItemPickerOverlay owner;

    public AdapterChangeObserver(ItemPickerOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        ItemPickerOverlay.updateCountLabelOf(owner);
    }
}
