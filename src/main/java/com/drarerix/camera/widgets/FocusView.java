/*
 * Draws a green rounded focus square where the user taps and reports a matching focus rectangle to
 * a RectChangeListener. A touch-down inside a vertical band, from 30 dp below the top to 30 dp
 * above the screen bottom, starts a Rebound spring whose listener receives this view and the tap
 * point. Every touch event first sends onReset to the listener. onDraw strokes focusPath only
 * while focusing is true, and hideFocus clears that flag and redraws.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.talmetec.DisplayUtils;
import com.talmetec.FocusViewResetRunnable;
import com.talmetec.FocusViewSpringListener;
import com.talmetec.RectChangeListener;

public class FocusView extends View {

    private Path focusPath;

    /**
     * Current side length of the drawn square in pixels; makeFocusPath halves it to get the offset
     * from the centre.
     */
    private int currentSize;

    /**
     * 75 dp in pixels. It sizes the reported focus rectangle whatever the animated currentSize is.
     */
    private int defaultSize;

    private Paint strokePaint;

    private Spring scaleSpring;
    private SpringSystem springSystem;

    private RectChangeListener focusListener;
    private int bottomBound;
    private int topBound;

    private boolean focusing = false;

    private boolean touchEnabled = true;

    /**
     * A single instance, so showFocusAt can cancel a pending post of it with removeCallbacks.
     */
    private Runnable resetRunnable = new FocusViewResetRunnable(this);

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Static accessors used by the spring listener and reset runnable.

    public static int setCurrentSize(FocusView view, int size) {
        view.currentSize = size;
        return size;
    }

    public static Path buildFocusPath(FocusView view, int x, int y) {
        return view.makeFocusPath(x, y);
    }

    public static Path setFocusPath(FocusView view, Path path) {
        view.focusPath = path;
        return path;
    }

    public static Runnable getResetRunnable(FocusView view) {
        return view.resetRunnable;
    }

    public static int getFocusDefaultSize(FocusView view) {
        return view.defaultSize;
    }

    private void initView() {
        // Example: at density 2.0, 75 dp becomes 150 px.
        defaultSize = (int) (75 * getContext().getResources().getDisplayMetrics().density);
        currentSize = defaultSize;
        springSystem = SpringSystem.create();
        strokePaint = new Paint();
        strokePaint.setColor(Color.GREEN);
        strokePaint.setStrokeWidth(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        topBound = DisplayUtils.dpToPx(getContext(), 30);
        // handleTouchDown ignores taps within 30 dp of the top or of the screen bottom.
        bottomBound = DisplayUtils.getScreenHeight(getContext()) - DisplayUtils.dpToPx(getContext(), 30);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusing) {
            drawFocusPath(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }
    }

    private void drawFocusPath(Canvas canvas) {
        canvas.drawPath(focusPath, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Sent for every event, including moves and ups, before the down check. The method returns
        // true, so the view keeps receiving the gesture even when touch is disabled.
        dispatchFocusCancel();
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleTouchDown(event);
                    break;
            }
        }
        return true;
    }


    private void handleTouchDown(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        // Strict bounds: a tap exactly on either edge is rejected.
        if (y > topBound && y < bottomBound) {
            showFocusAt(x, y);
            dispatchFocusAt((int) event.getX(), (int) event.getY());

        }
    }


    private void dispatchFocusCancel() {
        if (focusListener != null) {
            focusListener.onReset();
        }
    }

    private void dispatchFocusAt(int x, int y) {
        if (focusListener != null) {
            // Uses defaultSize, not the animated currentSize. Example: at density 2.0 a tap at
            // (300, 500) gives Rect(225, 425, 375, 575).
            int distance = defaultSize / 2;
            Rect rect = new Rect(x - distance, y - distance, x + distance, y + distance);
            focusListener.onRectChanged(rect);
        }
    }

    private Path makeFocusPath(int x, int y) {
        int distance = currentSize / 2;
        // One Path is reused and reset, so each call returns the same object and any holder of it
        // sees the new shape.
        if (focusPath == null) {
            focusPath = new Path();
        }
        focusPath.reset();
        RectF rectF = new RectF(x - distance, y - distance, x + distance, y + distance);
        // The corners have a 10 px radius on both axes, and the path is wound clockwise.
        focusPath.addRoundRect(rectF, 10, 10, Path.Direction.CW);
        return focusPath;
    }

    public void hideFocus() {
        focusing = false;
        invalidate();
    }

    public void showFocusAt(final int x, final int y) {
        focusing = true;
        // Any running spring is destroyed first, so only the newest tap's listener drives the
        // square.
        if (scaleSpring != null) {
            scaleSpring.destroy();
            scaleSpring = null;
        }
        scaleSpring = springSystem.createSpring();
        scaleSpring.addListener(new FocusViewSpringListener(this, x, y));
        scaleSpring.setEndValue(1.2f);
        // Cancels a reset still queued from an earlier focus, so it does not run against the new
        // one.
        removeCallbacks(resetRunnable);
    }

    public void setFocusEnable(boolean enable) {
        this.touchEnabled = enable;
    }

    public void setOnFocusChangeListener(RectChangeListener listener) {
        this.focusListener = listener;
    }
}
