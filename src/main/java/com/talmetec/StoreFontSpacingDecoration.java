/*
 * Sets only the right offset of each font list item: the given spacing for every third item, and
 * 20 dp converted to pixels for the rest.
 */
package com.talmetec;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drarerix.camera.adapters.store.StoreFontListActivity;

public class StoreFontSpacingDecoration extends RecyclerView.ItemDecoration {
    final StoreFontListActivity activity;

    private int spacing;

    public StoreFontSpacingDecoration(StoreFontListActivity activity, int spacing) {
        this.activity = activity;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // every third item gets the given spacing on its right
        int column = (position + 1) % 3;
        if (column == 0) {
            outRect.right = spacing;
        } else {
            outRect.right = DisplayUtils.dp2px(activity, 20.0F);
        }
    }
}
