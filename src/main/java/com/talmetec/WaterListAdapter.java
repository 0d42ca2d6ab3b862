/*
 * Feeds a RecyclerView an optional header followed by one icon row per map in items.
 * createItemViewHolder attaches a WaterItemClickListener to each row, and bindItem sets the row's
 * icon and highlights it when its position equals the static selectedPosition, which clicks
 * update.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

import java.util.List;
import java.util.Map;

public class WaterListAdapter extends RecyclerView.Adapter {

    private List<Map<String, Object>> items;
    private Context context;

    /**
     * This field is static, so every adapter instance shares one selection; it holds an adapter
     * position, and 1 is the first data row.
     */
    public static int selectedPosition = 1;
    View headerView;
    OnWaterSelectedListener listener = null;

    public WaterListAdapter(Context context, List<Map<String, Object>> aData) {
        this.context = context;
        items = aData;
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the header, so three items give a count of four.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return 0;
        }

        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((WaterViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public WaterViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        WaterViewHolder holder;

        if (headerView != null && viewType == 0) {
            return new WaterViewHolder(this, headerView);
        }

        // Only non-header rows get a click listener, so the header cannot change the selection.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ge, parent, false);
        holder = new WaterViewHolder(this, itemView);
        itemView.setOnClickListener(new WaterItemClickListener(this, holder));

        return holder;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public void setOnWaterSelectedListener(OnWaterSelectedListener listener) {
        this.listener = listener;
    }

    public void bindItem(WaterViewHolder holder, int position) {

        if (getItemViewType(position) != 0) {
            if (getItemViewType(position) == 2 && holder instanceof WaterViewHolder) {

                // Adapter positions are one past item indices, so position 2 reads items.get(1);
                // each map's "imageView" value must be an Integer drawable resource.
                holder.icon.setImageResource((Integer) items.get(position - 1).get("imageView"));
                if (selectedPosition == position) {
                    holder.container.setBackgroundResource(R.drawable.wk);
                } else {
                    holder.container.setBackgroundResource(R.drawable.gl);
                }

            }
        }
    }
}
