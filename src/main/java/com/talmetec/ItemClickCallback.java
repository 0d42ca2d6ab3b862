package com.talmetec;

public interface ItemClickCallback<T> {
    public void onItemClick(RecyclerAdapterBase adapter, T item, int position);
}
