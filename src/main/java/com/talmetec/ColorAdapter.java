/*
 * RecyclerView adapter for the rows of color groups in ColorPickerView. Each row is a
 * ColorViewHolder bound to one ColorItemBean. Clicks on swatches go through a ColorSelectListener
 * made for that row's position. That listener reads and changes this adapter's colors,
 * selectedColor and listener fields, and asks the parent view to reload.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.ColorItemBean;

import java.util.List;

class ColorAdapter extends RecyclerView.Adapter {
    final ColorPickerView parent;
    /**
     * Null until setColors runs; getItemCount treats null as zero rows.
     */
    List<ColorItemBean> colors;
    public Context context;
    OnColorItemClickListener listener;
    /**
     * Swatch last marked selected by ColorSelectListener, kept so its flag can be cleared when
     * another swatch is picked; null when nothing is selected.
     */
    ColorItemBean.ColorBean selectedColor;

    public ColorAdapter(ColorPickerView parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only makes ColorViewHolder instances.
        bindItemHolder((ColorViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ColorViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ef, parent, false);
        ColorViewHolder itemHolder = new ColorViewHolder(this, view);
        // Graffiti mode gets one default icon. Every other mode gets the other, and so does a null
        // mode, because == against the constant is then false.
        int defaultItemIconId = this.parent.mode == FunctionMode.MODE_FUNCTION_GRAFFITI ? R.drawable.sn
                : R.drawable.sp;
        itemHolder.icon.setImageResource(defaultItemIconId);
        return itemHolder;
    }

    public void bindItemHolder(ColorViewHolder holder, final int position) {
        holder.bind(colors.get(position));
        // A new listener is made on each bind so it carries the current position. The holder
        // forwards swatch clicks to it.
        holder.setListener(new ColorSelectListener(this, position));
    }

    public void setListener(OnColorItemClickListener listener) {
        this.listener = listener;
    }

    public void setColors(List<ColorItemBean> colors) {
        this.colors = colors;
        this.notifyDataSetChanged();
    }
}
