/*
 * Callback for a sticker picked in a list, given the adapter, the StickerItem and its position.
 */
package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import android.support.v7.widget.RecyclerView;

public interface StickerActionListener {
    public void onItemClick(RecyclerView.Adapter adapter, StickerItem item, int position);
}
