/*
 * Sticker tap handler. It clears the old selection's flag, makes the item at the captured position
 * the adapter's selection, and reports it to the listener if one is set. The position is the one
 * captured at bind time, not re-read at tap.
 */
package com.talmetec;

import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    final int position;

    StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selected != null) {
            adapter.selected.setSelected(false);
        }
        adapter.selected = adapter.items.get(position);
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter, adapter.items.get(position), position);
        }
    }
}
