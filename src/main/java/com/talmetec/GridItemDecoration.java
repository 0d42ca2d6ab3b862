/*
 * Item decoration that puts the same spacing on all four sides of every cell. Neighbouring cells
 * therefore sit two spacings apart, and the outer edges get one.
 */
package com.talmetec;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    int spacing;
    int spanCount;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int curPosition = parent.getChildAdapterPosition(view);
        // The offsets do not depend on position or span count; with spacing 15, every cell gets 15
        // px on each side.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
