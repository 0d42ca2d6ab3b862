package com.talmetec;

import android.view.View;

import com.drarerix.camera.puzz.PuzzLayout;

public class ReselectClickListener implements View.OnClickListener {
    final PuzzLayout layout;

    public ReselectClickListener(PuzzLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        PuzzLayout.getReselectButton(layout).setVisibility(View.GONE);
        if (PuzzLayout.getReselectListener(layout) != null && PuzzLayout.getHighlightedPiece(layout) != null) {
            // strokeWidth of the bound piece holds the index of its photo
            PuzzLayout.getReselectListener(layout).onPhotoPickRequested(PuzzLayout.getHighlightedPiece(layout).getBindPiece().getStrokeWidth());
        }
    }
}
