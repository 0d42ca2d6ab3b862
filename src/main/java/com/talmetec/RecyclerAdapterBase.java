package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The project's name for {@link RecyclerView.Adapter}; re-declares the two abstract methods so that raw subclasses
 * override them with {@link RecyclerViewHolder}.
 */
public abstract class RecyclerAdapterBase<VH extends RecyclerViewHolder> extends RecyclerView.Adapter<VH> {

	@Override
	public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

	@Override
	public abstract void onBindViewHolder(VH holder, int position);
}
