package com.talmetec;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class BaseHelper {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the screen point (x, y) lies inside one of the shown views; {@code bounds} is scratch.
     */
    public static boolean isPointInViews(Rect bounds, int x, int y, View... views) {
        if (views == null) return false;
        int[] location = new int[2];
        for (View v : views) {
            if (v == null || v.getVisibility() != View.VISIBLE) continue;
            v.getLocationOnScreen(location);
            bounds.set(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
            if (bounds.contains(x, y)) return true;
        }
        return false;
    }
}
