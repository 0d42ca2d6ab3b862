/*
 * Smooth scroller whose speed comes from a MyStaggerGrildLayoutManger and which supplies no
 * direction vector.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;

public class ManagerSmoothScroller extends LinearSmoothScroller {

    final MyStaggerGrildLayoutManger layoutManager;

    public ManagerSmoothScroller(MyStaggerGrildLayoutManger layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }


    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The time per pixel is the manager's speed divided by screen density. For example, a
        // speed of 30 on a density 3.0 screen gives 10.
        return MyStaggerGrildLayoutManger.getSpeed(layoutManager) / displayMetrics.density;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // A null vector makes LinearSmoothScroller jump straight to the target position and stop,
        // rather than scroll toward a target that is not yet laid out.
        return null;
    }
}
