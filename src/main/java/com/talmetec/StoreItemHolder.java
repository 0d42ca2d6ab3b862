/*
 * One store list row. It caches its container, thumbnail and name views. bind sets the name, loads
 * the normal image into the thumbnail, and aligns the content by position.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.RoundCornerImageView;

class StoreItemHolder extends RecyclerView.ViewHolder {
    final StoreItemAdapter adapter;
    private RelativeLayout container;
    private RoundCornerImageView thumbnail;
    private TextView nameLabel;

    public StoreItemHolder(StoreItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = (RelativeLayout) itemView.findViewById(R.id.w0);
        thumbnail = (RoundCornerImageView) itemView.findViewById(R.id.w1);
        nameLabel = (TextView) itemView.findViewById(R.id.w2);
    }

    public void bind(StoreItemBean storeItemBean, int position) {
        nameLabel.setText(storeItemBean.getName());
        // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk, and the
        // placeholder shows until loading completes.
        ImageLoader.with(itemView.getContext()).load(storeItemBean.getNormalImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.th).centerCrop().into(thumbnail);
        // Even positions align right and odd ones left; for example, position 4 goes right and
        // position 7 goes left.
        if (position % 2 == 0) {
            container.setGravity(Gravity.RIGHT);
        } else {
            container.setGravity(Gravity.LEFT);
        }

    }

}
