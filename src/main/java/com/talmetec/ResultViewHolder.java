package com.talmetec;

import android.view.View;

public class ResultViewHolder extends RecyclerViewHolder {

    final ResultPageAdapter owner;
    public BaseItemHolder renderer;

    public ResultViewHolder(ResultPageAdapter adapter, View itemView, BaseItemHolder renderer) {
        super(itemView);
        this.owner = adapter;
        this.renderer = renderer;


    }
}
