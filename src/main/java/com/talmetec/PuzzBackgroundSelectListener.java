/*
 * Sets the collage layout's background to the chosen item's image resource. The item is cast to
 * PuzzBackGround, so any other type throws ClassCastException, and a null item is ignored.
 */
package com.talmetec;

import com.drarerix.camera.beans.PuzzBackGround;
import com.drarerix.camera.fragment.PuzzFragment;

import android.support.v7.widget.RecyclerView;

public class PuzzBackgroundSelectListener implements OnItemSelectListener{
    final PuzzFragment fragment;

    public PuzzBackgroundSelectListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(RecyclerView.Adapter adapter, Object item, int position) {
        PuzzBackGround bg = (PuzzBackGround) item;
        if (null != bg) {
            fragment.puzzLayout.setBackgroundResource(bg.getImgResId());
        }
    }
}
