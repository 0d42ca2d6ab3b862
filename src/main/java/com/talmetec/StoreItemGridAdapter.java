/*
 * Shows recommended store items in a grid, one thumbnail and title per cell. Storage and item
 * lookup come from ItemListAdapter, and this class only inflates the cell layout and forwards each
 * item to StoreItemViewHolder.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.ArrayList;
import java.util.List;

public class StoreItemGridAdapter extends ItemListAdapter {

    private List<StoreItemBean> items = new ArrayList<>();

    public StoreItemGridAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StoreItemViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.d7, parent, false);
        return new StoreItemViewHolder(this, itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        // The casts require every item to be a StoreItemBean and every holder to come from
        // createHolder.
        bindItem((StoreItemViewHolder) holder, (StoreItemBean) item);
    }

    protected void bindItem(StoreItemViewHolder holder, StoreItemBean item) {
        holder.bind(item);
    }

    public void setItems(List<StoreItemBean> items) {
        // The list reference is kept in a field, and its contents are also copied into the base
        // adapter through clear and addAll. Unlike StoreListAdapter.setItems, no
        // notifyDataSetChanged call follows here.
        this.items = items;

        clear();
        addAll(items);
    }
}
