/*
 * Lists one color pack as a header row followed by one row per photo. setColorItem stores the pack
 * and refreshes the list. The view type comes from the position, onCreateViewHolder picks the
 * holder from the type, and onBindViewHolder picks the binding from the holder's class.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.ColorItemBean;

public class StoreColorDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ColorItemBean colorItem;

    public StoreColorDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. For example, 3 photos give 4 rows, and no pack gives 0
        // rows.
        return colorItem == null ? 0 : colorItem.photos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the first row is the header, the rest are images
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches the view type chosen for that position.
        if (holder instanceof StoreColorDetailAdapter$HeaderVH) {
            ((StoreColorDetailAdapter$HeaderVH) holder).bind(colorItem);
        } else if (holder instanceof StoreColorDetailAdapter$ImageVH) {
            ((StoreColorDetailAdapter$ImageVH) holder).loadImage(colorItem, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is only ever returned for position 0, so there is one header at most.
        if (viewType == 0) {
            // Inflating with a null parent means the layout_* attributes on the layout's root are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.ej, null);
            viewHolder = new StoreColorDetailAdapter$HeaderVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.ek, null);
            viewHolder = new StoreColorDetailAdapter$ImageVH(view);
        }
        return viewHolder;
    }

    /**
     * Replaces the pack and redraws every row, because the row count and all content depend on it.
     */
    public void setColorItem(ColorItemBean colorItem) {
        this.colorItem = colorItem;
        notifyDataSetChanged();
    }
}
