/*
 * Shows the store's color packs as a list on top of ItemListAdapter, which holds the items. Every
 * row uses one layout and one holder type, and binding casts each item to ColorItemBean before
 * handing it to the holder.
 */
package com.drarerix.camera.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ItemListAdapter;
import com.drarerix.camera.beans.store.ColorItemBean;

public class ColorListAdapter extends ItemListAdapter {

    public ColorListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is passed along but never used, because every row has the same layout.
        return createColorItemHolder(viewGroup, viewType);
    }

    public ColorListAdapter$ColorItemVH createColorItemHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.es, null);
        return new ColorListAdapter$ColorItemVH(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        // Any item that is not a ColorItemBean, or any holder of another type, fails here with a
        // ClassCastException.
        bindColorItem((ColorListAdapter$ColorItemVH) viewHolder, (ColorItemBean) item);
    }

    protected void bindColorItem(ColorListAdapter$ColorItemVH holder, ColorItemBean item) {
        holder.bind(item);
    }
}
