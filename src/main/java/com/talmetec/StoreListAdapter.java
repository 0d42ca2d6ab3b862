/*
 * Shows store items as a list of rows with a thumbnail and a name. ItemListAdapter holds the
 * items, this class inflates the row layout, and StoreListViewHolder does the binding.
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

public class StoreListAdapter extends ItemListAdapter {
    public StoreListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StoreListViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.fm, parent, false);
        return new StoreListViewHolder(this, itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        // The casts require StoreItemBean items and holders built by createHolder.
        bindItem((StoreListViewHolder) holder, (StoreItemBean) item);
    }

    protected void bindItem(StoreListViewHolder holder, StoreItemBean item) {
        holder.bind(item);
    }

    public void setItems(List<StoreItemBean> items) {
        // Replaces the contents in the base adapter and then redraws the list. Passing the same
        // list again simply rebuilds it with the same rows.
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
