/*
 * Adapter for store items shown through StoreItemHolder rows, built on ItemListAdapter. The base
 * bind hooks are narrowed to typed versions. The item-only bindItem does nothing, while
 * onItemBound passes the item and its position to the holder, which uses the position for
 * alignment. setItems replaces the contents and redraws all rows.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

public class StoreItemAdapter extends ItemListAdapter {

    public StoreItemAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public StoreItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.fg, parent, false);
        return new StoreItemHolder(this, itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume every holder came from createItemHolder and every item is a
        // StoreItemBean; otherwise they throw ClassCastException.
        StoreItemHolder itemHolder = (StoreItemHolder) holder;
        bindItem(itemHolder, (StoreItemBean) item);
    }

    @Override
    protected void onItemBound(RecyclerView.ViewHolder holder, Object item, int position) {
        StoreItemHolder itemHolder = (StoreItemHolder) holder;
        // Position-aware binding goes through this hook, because the holder needs the position for
        // alignment.
        bindItemWithPosition(itemHolder, (StoreItemBean) item, position);
    }

    protected void bindItem(StoreItemHolder holder, StoreItemBean item) {

    }

    protected void bindItemWithPosition(StoreItemHolder holder, StoreItemBean item, int position) {
        holder.bind(item, position);
    }

    public void setItems(List<StoreItemBean> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
