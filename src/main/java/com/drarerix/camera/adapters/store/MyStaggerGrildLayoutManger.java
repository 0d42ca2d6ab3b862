/*
 * A staggered grid layout manager whose smoothScrollToPosition uses ManagerSmoothScroller in place
 * of the default scroller. Its speed field stays at 1.0, and only the static accessor reads it.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.talmetec.ManagerSmoothScroller;

public class MyStaggerGrildLayoutManger extends StaggeredGridLayoutManager {
    private float speed = 1.0f;

    /**
     * The context is accepted but not used; only span count and orientation reach the superclass.
     */
    public MyStaggerGrildLayoutManger(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * Static accessor for the private speed. Nothing in this class assigns it, so it returns 1.0.
     */
    public static float getSpeed(MyStaggerGrildLayoutManger manger) {
        return manger.speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new ManagerSmoothScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
