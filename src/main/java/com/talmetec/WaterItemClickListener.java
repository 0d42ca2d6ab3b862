/*
 * Handles a tap on a list item by logging it, making it the shared selection, redrawing the list
 * and notifying the adapter's listener.
 */
package com.talmetec;

import android.view.View;

class WaterItemClickListener implements View.OnClickListener {

    final WaterListAdapter adapter;
    final WaterViewHolder holder;

    WaterItemClickListener(WaterListAdapter adapter, WaterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        int position = holder.getAdapterPosition();
        EventTracker.getInstance().trackEvent("settings_water_list", position + "");
        // Rebinding every row moves the highlight; the listener must be set beforehand because it
        // is called without a null check.
        WaterListAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onItemSelected(position);
    }
}
