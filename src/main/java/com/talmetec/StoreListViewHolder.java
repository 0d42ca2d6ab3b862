/*
 * Binds one row of StoreListAdapter. It shows the item's thumbnail and name, and always hides a
 * secondary label.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreListViewHolder extends RecyclerView.ViewHolder {
    private RoundCornerImageView thumbnailView;
    private TextView hiddenLabel;
    private TextView nameView;
    final StoreListAdapter adapter;

    public StoreListViewHolder(StoreListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnailView = (RoundCornerImageView) itemView.findViewById(R.id.s8);
        this.hiddenLabel = (TextView) itemView.findViewById(R.id.w_);
        this.nameView = (TextView) itemView.findViewById(R.id.wa);
    }

    public void bind(StoreItemBean item) {
        // DiskCacheStrategy.RESULT caches only the transformed, center-cropped image on disk, not
        // the source download.
        ImageLoader.with(this.itemView.getContext()).load(item.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).placeholder(R.drawable.tk).centerCrop().into(this.thumbnailView);
        // Hidden on every bind, so recycled rows never show the label.
        this.hiddenLabel.setVisibility(View.GONE);
        this.nameView.setText(item.getName());
    }
}
