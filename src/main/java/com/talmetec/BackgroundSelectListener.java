/*
 * Keeps a single selected background in a PuzzSelectHorizentationGroup. On each click it clears
 * the old item's flag and sets the clicked one. It then forwards the click, stores the new
 * selection and redraws the whole list.
 */
package com.talmetec;

import com.drarerix.camera.beans.PuzzBackGround;
import com.drarerix.camera.widgets.PuzzSelectHorizentationGroup;

import android.support.v7.widget.RecyclerView;

public class BackgroundSelectListener implements ItemClickCallback {

    final PuzzSelectHorizentationGroup group;

    public BackgroundSelectListener(PuzzSelectHorizentationGroup group) {
        this.group = group;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapterBase, Object data, int position) {
        if (PuzzSelectHorizentationGroup.getSelectedBackground(group) != null) {
            PuzzSelectHorizentationGroup.getSelectedBackground(group).setSelected(false);
        }

        ((PuzzBackGround) data).setSelected(true);

        // The outer callback runs before setSelectedBackground, so during it the group still
        // returns the previous item, already marked unselected. Clicking the selected item again
        // leaves it selected.
        if (PuzzSelectHorizentationGroup.getItemClickCallback(group) != null) {
            PuzzSelectHorizentationGroup.getItemClickCallback(group).onItemClick(adapterBase, data, position);
        }
        PuzzSelectHorizentationGroup.setSelectedBackground(group, (PuzzBackGround) data);

        PuzzSelectHorizentationGroup.getAdapter(group).notifyDataSetChanged();
    }
}
