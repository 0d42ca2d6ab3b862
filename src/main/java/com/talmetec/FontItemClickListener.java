/*
 * Click handler for one font cell, made on each bind with the cell's position. It clears the
 * previous selection, and the rest runs only if the adapter has a click listener. What happens
 * next depends on the item's mode. Mode 1 selects at once. Mode 2 selects only in state 2 and
 * otherwise calls startDownload. Mode 3 opens the font store for a result. The grid is then
 * redrawn.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;

class FontItemClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    final int position;

    FontItemClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        if (adapter.selectedFont != null) {
            adapter.selectedFont.setSelected(false);
        }
        if (adapter.clickListener != null) {
            int mode = adapter.fonts.get(position).getMode();
            int downloadState = adapter.fonts.get(position).getDownloadState();
            switch (mode){
                case 1:
                    adapter.clickListener.onFontClick(adapter.fonts.get(position), position);
                    adapter.selectedFont = adapter.fonts.get(position);
                    adapter.selectedFont.setSelected(true);
                    break;
                case 2:
                    // Any state other than 2 goes to startDownload, which then enqueues, resets or
                    // does nothing. No font stays selected meanwhile.
                    if(downloadState != 2) {
                        adapter.startDownload(position);
                        adapter.selectedFont = null;
                    } else {
                        adapter.clickListener.onFontClick(adapter.fonts.get(position), position);
                        adapter.selectedFont = adapter.fonts.get(position);
                        adapter.selectedFont.setSelected(true);
                    }
                    break;
                case 3:
                    EventTracker.getInstance().record("editor_text_store", "");
                    // The request code is 16 when the context is a CameraActivity and 17 for any
                    // other context.
                    int requestCode = adapter.context instanceof CameraActivity ? 16 : 17;
                    StoreFontListActivity.launchForResult(adapter.context, requestCode);

                    break;
            }

            // This also runs for modes other than 1 to 3, which change nothing but the cleared
            // selection.
            adapter.notifyDataSetChanged();
        }
    }
}
