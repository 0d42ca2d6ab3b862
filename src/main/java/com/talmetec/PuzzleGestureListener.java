package com.talmetec;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.drarerix.camera.puzz.PuzzLayout;

public class PuzzleGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PuzzLayout layout;

    public PuzzleGestureListener(PuzzLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        PuzzLayout.startDrag(layout, e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PuzzLayout.setDragging(layout, true);
        PuzzLayout.handleTouchMoveOf(layout, e, true);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!PuzzLayout.isDragging(layout)) {
            PuzzLayout.handleTouchMoveOf(layout, e2, false);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PuzzLayout.showReselectButtonOf(layout, e);
        return true;
    }
}
