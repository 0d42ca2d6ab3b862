/*
 * Poster template adapter with an optional header view. Once setHeaderView has supplied a view,
 * position 0 reports the header type and is wrapped in an EmptyViewHolder. Every other position
 * inflates a template row and binds a PosterTempleteItem to it.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PosterTempleteItem;

public class PosterAdapter extends ItemListAdapter<PosterTempleteItem, RecyclerView.ViewHolder> {

    private final int itemType;
    /**
     * The header still uses a slot of the item list, since the count and binding come from
     * ItemListAdapter. With a header, item 0 must be null so that bindItem skips the
     * TempletViewHolder cast.
     */
    private View headerView;
    private final int headerType;


    public PosterAdapter(Context context) {
        super(context);
        headerType = 1;
        itemType = 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return itemType;
        } else {
            return (position == 0) ? headerType : itemType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == headerType) {
            holder = new EmptyViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eu, null);
            holder = new TempletViewHolder(view);
        }
        return holder;
    }


    public void setHeaderView(final View headerView) {
        this.headerView = headerView;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, PosterTempleteItem item) {
        if (item != null) {
            ((TempletViewHolder) holder).bind(item);
        }
    }
}
