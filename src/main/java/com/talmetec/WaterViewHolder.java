/*
 * Wraps one row of the list and looks up its two image views unless the row is the adapter's
 * header view.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;

class WaterViewHolder extends RecyclerView.ViewHolder {

    final WaterListAdapter adapter;
    ImageView container;
    ImageView icon;

    public WaterViewHolder(WaterListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Header holders keep both fields null, which is why bindItem skips view type 0.
        if (view != adapter.headerView) {
            container = (ImageView) view.findViewById(R.id.zt);
            icon = (ImageView) view.findViewById(R.id.zu);
        }

    }

}
