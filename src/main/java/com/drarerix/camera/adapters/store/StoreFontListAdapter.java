/*
 * Grid adapter over a list of StoreItemBean built on ItemListAdapter. Every cell uses the same
 * holder, and each bound item passes to that holder's thumbnail loader. replaceItems swaps in a
 * whole new list.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ItemListAdapter;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

public class StoreFontListAdapter extends ItemListAdapter<StoreItemBean, StoreFontListAdapter$FontListVH> {

    public StoreFontListAdapter(Context context) {
        super(context);
    }

    @Override
    public StoreFontListAdapter$FontListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontListHolder(parent, viewType);
    }

    /**
     * viewType is ignored because every cell uses the same layout, which is inflated with a null
     * parent so its root layout parameters are not applied.
     */
    public StoreFontListAdapter$FontListVH createFontListHolder(ViewGroup parent, int viewType) {
        View fontView;
        fontView = LayoutInflater.from(context).inflate(R.layout.ep, null);
        StoreFontListAdapter$FontListVH vh = new StoreFontListAdapter$FontListVH(fontView);
        return vh;
    }

    @Override
    protected void bindItem(StoreFontListAdapter$FontListVH holder, StoreItemBean item) {
        holder.bindThumbnail(item);
    }

    /**
     * Clears before adding so the old entries do not stay, then redraws the whole grid.
     */
    public void replaceItems(List<StoreItemBean> data) {
        clear();
        addAll(data);
        notifyDataSetChanged();
    }
}
