/*
 * Shows ColorSwatch entries in a RecyclerView on top of ItemListAdapter. onCreateViewHolder
 * inflates one row layout and wraps it in a ColorSwatchHolder. bindItem casts each stored item to
 * ColorSwatch and hands it to that holder. setSwatches replaces the whole contents.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ColorSwatchAdapter extends ItemListAdapter {

    private List<ColorSwatch> swatches = new ArrayList<>();

    public ColorSwatchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSwatchHolder(parent, viewType);
    }

    public ColorSwatchHolder createSwatchHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d6, parent, false);
        ColorSwatchHolder colorSwatchHolder = new ColorSwatchHolder(this, view);
        return colorSwatchHolder;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume the holder came from createSwatchHolder and the item was added through
        // setSwatches; anything else throws ClassCastException.
        bindSwatch((ColorSwatchHolder) holder, (ColorSwatch) item);
    }

    protected void bindSwatch(ColorSwatchHolder holder, ColorSwatch item) {
        holder.bind(item);
    }


    /**
     * The list is kept in swatches, and its elements are also loaded into the base list, which is
     * cleared first so earlier entries do not remain.
     */
    public void setSwatches(List<ColorSwatch> swatches) {
        this.swatches = swatches;
        clear();
        addAll(swatches);
    }
}
