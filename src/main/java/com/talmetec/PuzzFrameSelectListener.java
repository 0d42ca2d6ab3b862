package com.talmetec;

import com.drarerix.camera.fragment.PuzzFragment;

public class PuzzFrameSelectListener implements OnItemSelectListener{
    final PuzzFragment fragment;

    public PuzzFrameSelectListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(RecyclerAdapterBase adapter, Object item, int position) {
        if(position >= PuzzFragment.getPieceSets(fragment).size()){
            PuzzFragment.setSelectedModelIndex(fragment,0);
        }
        else {
            PuzzFragment.setSelectedModelIndex(fragment,position);
        }
        fragment.rebuildLayout();
    }
}
