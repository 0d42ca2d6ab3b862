/*
 * Long-press handler that reports the bound item and the holder's click-time position to the
 * adapter's long-press callback and returns its answer. Without a callback it returns false,
 * leaving the press unconsumed.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final ItemListAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemLongClickListener(ItemListAdapter adapter, Object item, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.callback != null) {
            return adapter.callback.onItemLongClick(adapter, item, holder.getAdapterPosition());
        } else {
            return false;
        }
    }
}
