/*
 * Base for the list adapters here. It owns the item list, and on each bind it attaches fresh click
 * and long-click listeners that carry the item. It then calls the subclass's bindItem and the
 * optional onItemBound hook, in that order.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected Context context;
    /**
     * getItems returns this list live. addAll, which ignores a null list, and clear both change it
     * without notifying, so callers must call a notify method afterwards.
     */
    private List<T> items = new ArrayList<>();
    ItemClickCallback listener;
    ItemLongClickCallback callback;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        T item = items.get(position);
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, holder));
        bindItem(holder, item);
        onItemBound(holder, item, position);
    }

    public T getItem(int position) {
        // A position past the end returns null instead of throwing; a negative position still
        // throws from the list.
        return position < items.size() ? items.get(position) : null;
    }


    protected abstract void bindItem(V holder, T item);

    protected void onItemBound(V holder, T item, int position) {
    }

    public void setOnItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    public void addAll(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }


    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public void clear() {
        items.clear();
    }

    public List<T> getItems() {
        return items;
    }

}
