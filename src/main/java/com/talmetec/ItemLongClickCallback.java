/*
 * Long-press callback; its return value tells Android whether the press was consumed.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;

interface ItemLongClickCallback<T> {
    public boolean onItemLongClick(RecyclerView.Adapter adapter, T item, int position);
}
