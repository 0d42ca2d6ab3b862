/*
 * Holds one app row's container, label and icon views, looked up by id once when the holder is
 * made. AppListAdapter2 can then set text, image and click handler on each bind without searching
 * the view tree again.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;

class AppViewHolder2 extends RecyclerView.ViewHolder {
    final AppListAdapter2 adapter;
    ImageView icon;
    TextView label;
    LinearLayout container;

    AppViewHolder2(AppListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = (LinearLayout) itemView.findViewById(R.id.v4);
        label = (TextView) itemView.findViewById(R.id.v6);
        icon = (ImageView) itemView.findViewById(R.id.v5);
    }
}
