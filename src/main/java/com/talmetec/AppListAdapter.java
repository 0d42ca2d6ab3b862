package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.m.picker.ItemPickerOverlay;

/** The picker's grid: every available app, the chosen ones marked. */
public class AppListAdapter extends android.widget.BaseAdapter {
    final ItemPickerOverlay owner;
    final Context context;

    public AppListAdapter(ItemPickerOverlay owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ItemPickerOverlay.getAvailableItems(owner).size();
    }

    @Override
    public AppInfo2 getItem(int position) {
        return (AppInfo2) ItemPickerOverlay.getAvailableItems(owner).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppIconView view = convertView instanceof AppIconView ? (AppIconView) convertView : new AppIconView(context);
        AppInfo2 item = getItem(position);
        boolean selected = ItemPickerOverlay.getSelectedItems(owner).contains(item);
        view.bind(item, false);
        view.setSelected(selected);
        view.setAlpha(selected ? 1f : 0.5f);
        return view;
    }
}
