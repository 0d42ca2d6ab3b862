/*
 * Menu strip adapter built from a list of maps, each holding "clickable", "icons" and "iconTitle"
 * entries. createHolder attaches one MenuClickListener per holder, which turns the tapped position
 * into a StickerOverlayCallback action. bindHolder sets the icon, the title and whether the row
 * takes clicks.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

import java.util.ArrayList;
import java.util.Map;

public class MenuAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Values are unboxed through casts, so "clickable" must be a non-null Boolean, and on
     * clickable rows "icons" must be a non-null Integer.
     */
    private ArrayList<Map<String, Object>> data;

    StickerOverlayCallback callback;

    public MenuAdapter(Context context, ArrayList<Map<String, Object>> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MenuViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MenuViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ei, parent, false);
        MenuViewHolder holder = new MenuViewHolder(this, view);
        holder.itemView.setOnClickListener(new MenuClickListener(this, holder));
        return holder;
    }

    /**
     * MenuClickListener writes this on each tap; it starts at -1, meaning no selection.
     */
    int selectedIndex = -1;

    public void bindHolder(MenuViewHolder holder, int position) {
        if ((boolean) data.get(position).get("clickable")) {
            holder.icon.setBackgroundResource((int) data.get(position).get("icons"));
        } else {
            if (position == 2) {
                holder.icon.setImageResource(R.drawable.ol);
            } else if (position == 3) {
                holder.icon.setImageResource(R.drawable.sa);
            } else if (position == 4) {
                holder.icon.setImageResource(R.drawable.ly);
            }
        }
        holder.title.setText(data.get(position).get("iconTitle").toString());
        // Runs after createHolder set the click listener, which makes the view clickable, so this
        // per-row value is the one in force.
        holder.itemView.setClickable((boolean) data.get(position).get("clickable"));
    }

    public void setCallback(StickerOverlayCallback callback) {
        this.callback = callback;
    }
}
