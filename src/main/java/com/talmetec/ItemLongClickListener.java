package com.talmetec;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final ItemListAdapter adapter;
    final RecyclerViewHolder holder;
    final Object item;

    ItemLongClickListener(ItemListAdapter adapter, Object item, RecyclerViewHolder holder) {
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
