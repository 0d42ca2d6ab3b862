package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The project's name for {@link RecyclerView.ViewHolder}.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

	public RecyclerViewHolder(View itemView) {
		super(itemView);
	}
}
