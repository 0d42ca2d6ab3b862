/*
 * Stores the chosen layout index on the fragment, then rebuilds the layout. A position at or past
 * the end of the piece set list falls back to 0; with 5 sets, position 7 selects index 0.
 */
package com.talmetec;

import com.drarerix.camera.fragment.PuzzFragment;

import android.support.v7.widget.RecyclerView;

public class PuzzFrameSelectListener implements OnItemSelectListener{
    final PuzzFragment fragment;

    public PuzzFrameSelectListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(RecyclerView.Adapter adapter, Object item, int position) {
        if(position >= PuzzFragment.getPieceSets(fragment).size()){
            PuzzFragment.setSelectedModelIndex(fragment,0);
        }
        else {
            PuzzFragment.setSelectedModelIndex(fragment,position);
        }
        fragment.rebuildLayout();
    }
}
