/*
 * List adapter over mixed objects whose row style is fixed at construction. Compact mode builds
 * PhotoViewHolder rows from one layout; otherwise it builds AlbumViewHolder rows from another.
 * Items, click handling and bind order come from ItemListAdapter, and bindItem hands each item to
 * whichever holder kind was created.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

public class ContentAdapter extends ItemListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Set once in the constructor; every holder follows it, since all rows share one view type.
     */
    private boolean compact;

    public ContentAdapter(Context context, boolean compact) {
        super(context);
        this.compact = compact;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        if (compact) {
            View view = inflater.inflate(R.layout.et, null);
            holder = new PhotoViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.er, null);
            holder = new AlbumViewHolder(view);
        }
        return holder;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        if (holder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) holder).bind(item);
        }
        if (holder instanceof AlbumViewHolder) {
            ((AlbumViewHolder) holder).bind(item);
        }
    }
}
