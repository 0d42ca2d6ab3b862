/*
 * Item spacing: every item gets the constructor's padding, passed through BitmapFilter.dpToPx, as
 * its left and bottom offsets, with a top offset of zero. The item at layout position 0 uses 15
 * for its left offset instead; with padding 8, the first item gets left 15 and the others left 8,
 * both converted the same way.
 */
package com.talmetec;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import w.umo.app.CameraApplication;

public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private int padding;

    public ItemSpaceDecoration(int padding) {
        this.padding = BitmapFilter.dpToPx(CameraApplication.getInstance(), padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = padding;
        outRect.bottom = padding;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = BitmapFilter.dpToPx(CameraApplication.getInstance(), 15);
        }
        outRect.top = 0;
    }
}
