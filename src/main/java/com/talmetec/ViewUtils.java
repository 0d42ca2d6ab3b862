package com.talmetec;

import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ViewUtils extends BaseHelper{

    /**
     * Finds the position of offsetSource relative to origin.
     *
     * @param origin The view to use as the origin
     * @param offsetSource The view to find the location of
     * @return The offset of offsetSource from origin
     */
    public static Point getRelativeOffset(final View origin, final View offsetSource){
        final int[] originPositionInWindow = new int[2];
        origin.getLocationInWindow(originPositionInWindow);

        final int originX = originPositionInWindow[0];
        final int originY = originPositionInWindow[1];

        final int[] targetPositionInWindow = new int[2];
        offsetSource.getLocationInWindow(targetPositionInWindow);

        final int targetX = targetPositionInWindow[0];
        final int targetY = targetPositionInWindow[1];

        return new Point(targetX - originX, targetY - originY);
    }

    /**
     * Sets the gravity direction in the parent LayoutParams.
     *
     * @param view The view to set the gravity of
     * @param isLeftGravity Whether the dock should be on the left or not
     */
    public static void setLeftGravity(final View view,
                                      final boolean isLeftGravity){
        final ViewGroup.LayoutParams params = view.getLayoutParams();

        if(params instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams asParams
                    = (FrameLayout.LayoutParams) params;

            // Apply the gravity to the layout params
            if (isLeftGravity){
                // Change to left gravity
                asParams.gravity &= ~Gravity.RIGHT;
                asParams.gravity |= Gravity.LEFT;
            } else {
                // Change to right gravity
                asParams.gravity &= ~Gravity.LEFT;
                asParams.gravity |= Gravity.RIGHT;
            }

            // Reapply params so the changes go through
            view.setLayoutParams(asParams);
        }
    }

    /**
     * @param view View to check the gravity of
     * @return Whether the gravity of the view is set to left
     */
    public static boolean isLeftGravity(final View view){
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        boolean isLeftGravity = true;

        if (params instanceof FrameLayout.LayoutParams){
            final FrameLayout.LayoutParams asParams
                    = (FrameLayout.LayoutParams) params;

            isLeftGravity = (asParams.gravity & Gravity.LEFT)
                    == Gravity.LEFT;
        }

        return isLeftGravity;
    }

}
