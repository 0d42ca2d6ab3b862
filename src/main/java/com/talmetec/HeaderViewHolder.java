/*
 * Binds the top row of StoreHeaderAdapter. The row shows the store item's banner image, its name
 * and its description text, and it uses the adapter's context for image loading.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;

class HeaderViewHolder extends RecyclerView.ViewHolder {
   private ImageView backgroundView;
   private TextView nameView;
   private TextView contentView;
   final StoreHeaderAdapter adapter;

   public HeaderViewHolder(StoreHeaderAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      this.backgroundView = (ImageView) itemView.findViewById(R.id.w6);
      this.nameView = (TextView) itemView.findViewById(R.id.w7);
      this.contentView = (TextView) itemView.findViewById(R.id.w8);
   }

   public void bind(StoreItemBean item) {
      // The banner is center-cropped and shows a placeholder drawable until it loads. Glide's
      // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so the
      // banner is not fetched again when the row is rebound.
      ImageLoader.with(this.adapter.context).load(item.getHeaderImageUrl()).centerCrop().placeholder(R.drawable.tg).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.backgroundView);
      this.nameView.setText(item.getName());
      this.contentView.setText(item.getContext());
   }
}
