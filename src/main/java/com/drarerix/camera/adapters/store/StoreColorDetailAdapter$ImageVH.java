/*
 * Holds one photo row of the color detail list and loads the pack's image for that row into a
 * rounded image view through ImageLoader.
 */
package com.drarerix.camera.adapters.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talmetec.ImageLoader;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreColorDetailAdapter$ImageVH extends RecyclerView.ViewHolder {
    @BindView(R.id.u0)
    RoundCornerImageView mCornerImageView;

    public StoreColorDetailAdapter$ImageVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is the raw adapter position, so with the header at 0 the first image row passes 1;
     * getColorImgUrl turns that into a URL.
     */
    public void loadImage(ColorItemBean colorItem, int position) {
        // Loads as a bitmap with no fade-in, caches the transformed result on disk, and shows
        // R.drawable.tj until the image arrives.
        ImageLoader.with(itemView.getContext())
                .load(colorItem.getColorImgUrl(position))
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.tj)
                .into(mCornerImageView);
    }
}
