/*
 * Lays out a single font as a header row at position 0, followed by one preview image row per
 * image the bean counts. setItem swaps in the bean and redraws. getItemViewType picks the holder
 * that onCreateViewHolder builds, and onBindViewHolder chooses what to bind by the holder's class.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

public class StoreFontDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItem is called, and the list stays empty while it is null.
     */
    private StoreItemBean item;

    public StoreFontDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: a count of 4 gives 5 rows, the header plus four images.
        if (item == null) return 0;
        return item.getCount() + 1;
    }

    // Position 0 is the header, the rest are preview images.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type, and leaves any other
        // holder untouched.
        if (holder instanceof StoreFontDetailAdapter$HeaderVH) {
            ((StoreFontDetailAdapter$HeaderVH) holder).bindData(item);
        } else if (holder instanceof StoreFontDetailAdapter$ImageVH) {
            ((StoreFontDetailAdapter$ImageVH) holder).bindImage(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View headerView;
        // Both layouts are inflated with a null parent, so the inflater does not apply the layout
        // parameters set on their root views.
        if (viewType == 0) {
            headerView = LayoutInflater.from(context).inflate(R.layout.en, null);
            vh = new StoreFontDetailAdapter$HeaderVH(headerView);
        } else {
            headerView = LayoutInflater.from(context).inflate(R.layout.eo, null);
            vh = new StoreFontDetailAdapter$ImageVH(headerView);
        }
        return vh;
    }

    /**
     * Replaces the whole item and redraws every row, because the number of rows depends on the new
     * bean's count.
     */
    public void setItem(StoreItemBean item) {
        this.item = item;
        notifyDataSetChanged();
    }
}
