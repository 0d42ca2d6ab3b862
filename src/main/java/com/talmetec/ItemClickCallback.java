/*
 * Receives the adapter, the bound item and the current adapter position of a tapped row.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;

public interface ItemClickCallback<T> {
    public void onItemClick(RecyclerView.Adapter adapter, T item, int position);
}
