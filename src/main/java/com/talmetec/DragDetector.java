package com.talmetec;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.view.MotionEventCompat;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports drag progress and swipe or cancel actions,
 * ignoring touches that start within any of the given views
 */
public class DragDetector implements View.OnTouchListener {
    final int tapSlop;

    final Context context;
    final int width;
    final int height;

    final Rect bounds = new Rect();

    final Callback<Float> callback;

    final Runnable onSwipe;
    final Runnable onCancel;

    final int tolerance;
    final View[] views;

    Point startPoint;
    double maxDistance;

    /**
     * Screen width and height are read once here and used for all later scaling.
     */
    public DragDetector(
            Context context,
            Callback<Float> callback,
            Runnable onSwipe,
            Runnable onCancel,
            int tapSlop,
            int tolerance,
            View... views) {
        this.context = context;
        this.callback = callback;
        this.onSwipe = onSwipe;
        this.onCancel = onCancel;
        this.width = BaseHelper.getScreenWidth(context);
        this.height = BaseHelper.getScreenHeight(context);
        this.tapSlop = tapSlop;
        this.tolerance = tolerance;
        this.views = views;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);

        // Raw screen coordinates keep the distances in the same space as the screen size and the
        // excluded-view check.
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        double distance = 0;

        // Compute distance if there is a start point
        if (startPoint != null)
            distance = Math.sqrt(Math.pow(x - startPoint.x, 2) + Math.pow(y - startPoint.y, 2));

        // Compute the drag range with values being angle-mapped
        // to either the width or height
        double scale = this.height;

        // The scale is the length of the ray from the start in the drag direction, stretched until
        // its dominant axis equals the screen width or height. Example on a 1080x1920 screen with
        // offset (300, 400): 1920*300 > 1080*400, so scale = 500/300*1080 = 1800 and the reported
        // value is 500/1800 ≈ 0.28. The comparison also guarantees that the divisor is non-zero in
        // either branch.
        if (startPoint != null && distance > 0) {
            double offsetX = Math.abs(x - startPoint.x);
            double offsetY = Math.abs(y - startPoint.y);

            if (this.height * offsetX > this.width * offsetY) {
                // Compute based on offset distance and scale to x
                scale = Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2)) / offsetX * this.width;
            } else {
                // Compute based on offset distance and scale to y
                scale = Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2)) / offsetY * this.height;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Start only when the touch is not within any of the excluded views
                if (!BaseHelper.isPointInViews(bounds, x, y, views)) {
                    startPoint = new Point(x, y);
                    maxDistance = 0;
                }

                break;
            case MotionEvent.ACTION_UP:
                if (startPoint != null) {
                    // Check the distance moved to determine
                    // if it was a swipe action or a regular single touch
                    if (distance > tapSlop) {
                        onSwipe.run();
                    } else
                        onCancel.run();

                    startPoint = null;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (startPoint != null) {
                    // maxDistance holds the farthest reach. Once the pointer falls back more than
                    // tolerance pixels from it, the drag is cancelled and further events are
                    // ignored until the next DOWN.
                    if (maxDistance < distance)
                        maxDistance = distance;

                    // Report the drag value relative to the range
                    callback.onValue((float) (distance / scale));

                    // If the drag moved back by more than the tolerance, discard
                    // the drag
                    if (maxDistance - distance <= tolerance) {

                    } else {
                        onCancel.run();
                        startPoint = null;
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                if (startPoint != null) {
                    onCancel.run();
                    startPoint = null;
                }

                break;
            default:
                break;
        }

        // Every event is consumed, including ignored ones.
        return true;
    }
}
