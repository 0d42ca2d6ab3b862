/*
 * Binds one cell of StoreItemGridAdapter by loading the item's thumbnail URL into a rounded image
 * and showing its name as the title.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreItemViewHolder extends RecyclerView.ViewHolder {
    private RoundCornerImageView thumbnailView;
    private TextView titleView;
    final StoreItemGridAdapter adapter;

    public StoreItemViewHolder(StoreItemGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnailView = (RoundCornerImageView) itemView.findViewById(R.id.pv);
        this.titleView = (TextView) itemView.findViewById(R.id.pw);
    }

    public void bind(StoreItemBean item) {
        // The placeholder shows until loading ends, and centerCrop fills the rounded frame. No
        // disk cache strategy is set, so the loader's default applies.
        ImageLoader.with(this.itemView.getContext()).load(item.getThumbnailUrl()).placeholder(R.drawable.tk).centerCrop().into(this.thumbnailView);
        this.titleView.setText(item.getName());
    }
}
