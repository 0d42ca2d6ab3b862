package com.talmetec;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a filter row: thumbnail and name; a tap selects the filter and tells the row's listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {
    private final FilterHorizentationGroup group;
    private final Context context;
    private List<FilterItem> items = new ArrayList<>();

    public FilterAdapter(FilterHorizentationGroup group, Context context) {
        this.group = group;
        this.context = context;
    }

    public void setItems(List<FilterItem> items) {
        this.items = items;
    }

    /** Selects the first filter (None) again. */
    public void reset() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setTextSize(11);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FilterHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        final FilterItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        holder.name.setTextColor(item.selected ? Color.YELLOW : Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FilterItem other : items) {
                    other.selected = other == item;
                }
                notifyDataSetChanged();
                FilterSelectCallback listener = FilterHorizentationGroup.getOnFilterSelectedListener(group);
                if (listener != null) {
                    listener.onFilterSelected(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FilterHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        FilterHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
