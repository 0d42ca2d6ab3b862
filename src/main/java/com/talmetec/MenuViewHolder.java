/*
 * Holds a menu row's icon and title, looked up once. Its own itemView field hides the inherited
 * one but refers to the same view passed to the constructor.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;

class MenuViewHolder extends RecyclerView.ViewHolder {
    final MenuAdapter adapter;
    ImageView icon;
    TextView title;
    View itemView;

    public MenuViewHolder(MenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        icon = (ImageView) itemView.findViewById(R.id.tt);
        title = (TextView) itemView.findViewById(R.id.ta);
    }
}
