/*
 * Item decoration that spaces the rows of the color list vertically.
 */
package com.talmetec;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ColorItemDecoration extends RecyclerView.ItemDecoration {
    final ColorPickerView parent;
    private int spacing;

    public ColorItemDecoration(ColorPickerView parent, int spacing) {
        this.parent = parent;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Here parent is the RecyclerView argument, not the field. Each row gets spacing above and
        // below except row 0, whose top is zeroed. With spacing 15, row 0 gets top 0 and bottom
        // 15, and row 1 gets 15 and 15.
        outRect.top = spacing;
        outRect.bottom = spacing;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
            outRect.top = 0;
        } else {
            outRect.left = 0;
        }

    }
}
