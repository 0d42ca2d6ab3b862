/*
 * Row click handler. It reports the item bound when the listener was made, plus the holder's
 * position at click time, which can be RecyclerView.NO_POSITION during pending updates. Nothing
 * happens without a listener.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ItemListAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemClickListener(ItemListAdapter adapter, Object item, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(adapter, item, holder.getAdapterPosition());
    }
}
