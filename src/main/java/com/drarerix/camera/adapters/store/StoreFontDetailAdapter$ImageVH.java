/*
 * Holds one preview image row of the font detail list and loads that row's image into a
 * rounded-corner view through ImageLoader.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talmetec.ImageLoader;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreFontDetailAdapter$ImageVH extends RecyclerView.ViewHolder {
        @BindView(R.id.u8)
        RoundCornerImageView mCornerImageView;

        public StoreFontDetailAdapter$ImageVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * position is the adapter position, and the header takes 0, so the first image row passes
         * 1 to getFontImgUrl. The image is center-cropped, shown without animation, stored on disk
         * in its transformed form, and replaced by a placeholder drawable until it loads.
         */
        public void bindImage(StoreItemBean item, int position) {
            ImageLoader.with(this.itemView.getContext())
                    .load(item.getFontImgUrl(position))
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.tj)
                    .into(mCornerImageView);
        }
    }
