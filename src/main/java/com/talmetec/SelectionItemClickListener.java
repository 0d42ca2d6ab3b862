package com.talmetec;

import android.view.View;
import android.widget.AdapterView;

import com.m.picker.ItemPickerOverlay;

import java.util.List;

/** A tap on an app of the picker chooses it or lets it go; at most 9 are chosen, except for the block list (mode 100). */
public class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    final ItemPickerOverlay owner;
    final AppListAdapter adapter;

    public SelectionItemClickListener(ItemPickerOverlay owner, AppListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<AppInfo2> selected = ItemPickerOverlay.getSelectedItems(owner);
        AppInfo2 item = adapter.getItem(position);
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (ItemPickerOverlay.getMode(owner) == 100 || selected.size() < 9) {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
