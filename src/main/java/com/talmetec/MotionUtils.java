package com.talmetec;

import android.view.MotionEvent;

public final class MotionUtils {
    private MotionUtils() {
    }

    /** Distance between the first two pointers. */
    public static float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
