/*
 * Pairs a result row's view with the renderer that built it, so binding can call the renderer
 * directly.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ResultViewHolder extends RecyclerView.ViewHolder {

    final ResultPageAdapter owner;
    public BaseItemHolder renderer;

    public ResultViewHolder(ResultPageAdapter adapter, View itemView, BaseItemHolder renderer) {
        super(itemView);
        this.owner = adapter;
        this.renderer = renderer;


    }
}
