/*
 * Per-row click handler created by CropRatioAdapter on each bind. When a listener is set, it
 * reports the holder's current adapter position to the adapter's ratio listener.
 */
package com.talmetec;

import android.view.View;

class CropRatioClickListener implements View.OnClickListener {
    final CropRatioAdapter adapter;
    final CropRatioViewHolder holder;

    CropRatioClickListener(CropRatioAdapter adapter, CropRatioViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRatioSelected(holder.getAdapterPosition());
        }
    }
}
