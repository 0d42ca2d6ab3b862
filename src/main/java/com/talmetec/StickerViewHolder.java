/*
 * Binds one sticker thumbnail below the header in StoreHeaderAdapter, reading the URL from the
 * adapter's current headerItem at the row's position.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class StickerViewHolder extends RecyclerView.ViewHolder {
    private ImageView stickerView;
    final StoreHeaderAdapter adapter;

    public StickerViewHolder(StoreHeaderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.stickerView = (ImageView) itemView.findViewById(R.id.w5);
    }

    public void bindSticker(int position) {
        // The raw adapter position is passed, so the first sticker row asks for index 1, not 0.
        // dontAnimate stops a fade on recycled rows, and DiskCacheStrategy.ALL keeps the loaded
        // image on disk.
        ImageLoader.with(this.adapter.context).load(this.adapter.headerItem.getStickerThumbnailUrl(position)).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.tj).into(this.stickerView);
    }
}
