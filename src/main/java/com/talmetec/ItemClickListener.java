package com.talmetec;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ItemListAdapter adapter;
    final RecyclerViewHolder holder;
    final Object item;

    ItemClickListener(ItemListAdapter adapter, Object item, RecyclerViewHolder holder) {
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
