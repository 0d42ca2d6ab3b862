/*
 * Holds one cell of the font grid and loads the font's thumbnail into its image view.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talmetec.ImageLoader;
import com.drarerix.camera.beans.store.StoreItemBean;

class StoreFontListAdapter$FontListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.fw)
        ImageView mIvFont;

        public StoreFontListAdapter$FontListVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Stores the transformed image on disk, shows a placeholder drawable until it loads, and
         * skips the appear animation. Unlike the detail images, no center crop is applied.
         */
        public void bindThumbnail(StoreItemBean item) {
            ImageLoader.with(this.itemView.getContext())
                    .load(item.getThumbnailUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.tk)
                    .dontAnimate()
                    .into(mIvFont);
        }
    }
