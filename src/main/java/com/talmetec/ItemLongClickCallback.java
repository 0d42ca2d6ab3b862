package com.talmetec;

interface ItemLongClickCallback<T> {
    public boolean onItemLongClick(RecyclerAdapterBase adapter, T item, int position);
}
