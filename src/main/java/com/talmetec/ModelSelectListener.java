/*
 * Keeps a single selected model in a PuzzSelectHorizentationGroup. On each click it clears the old
 * model's flag and sets the clicked one. It then forwards the click, stores the new selection and
 * redraws the whole list.
 */
package com.talmetec;

import com.drarerix.camera.beans.PuzzModelBean;
import com.drarerix.camera.widgets.PuzzSelectHorizentationGroup;

import android.support.v7.widget.RecyclerView;

public class ModelSelectListener implements ItemClickCallback {

    final PuzzSelectHorizentationGroup group;

    public ModelSelectListener(PuzzSelectHorizentationGroup group) {
        this.group = group;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapterBase, Object data, int position) {
        if (PuzzSelectHorizentationGroup.getSelectedModel(group) != null) {
            PuzzSelectHorizentationGroup.getSelectedModel(group).setSelected(false);
        }

        ((PuzzModelBean) data).setSelected(true);

        // The outer callback runs before setSelectedModel, so during it the group still returns
        // the previous model, already marked unselected. Clicking the selected model again leaves
        // it selected.
        if (PuzzSelectHorizentationGroup.getItemClickCallback(group) != null) {
            PuzzSelectHorizentationGroup.getItemClickCallback(group).onItemClick(adapterBase, data, position);
        }

        PuzzSelectHorizentationGroup.setSelectedModel(group, (PuzzModelBean) data);

        PuzzSelectHorizentationGroup.getAdapter(group).notifyDataSetChanged();
    }
}
