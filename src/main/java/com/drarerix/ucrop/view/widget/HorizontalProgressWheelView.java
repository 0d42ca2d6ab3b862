package com.drarerix.ucrop.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talmetec.OverlayCallback;

/** A ruler that scrolls sideways; the scrolled distance drives the crop rotation. */
public class HorizontalProgressWheelView extends View {
    private static final int LINE_SPACING = 24;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OverlayCallback scrollingListener;
    private float lastTouchedPosition;
    private float totalScrollDistance;
    private boolean scrollStarted;

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2);
    }

    public void setScrollingListener(OverlayCallback scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedPosition = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null && scrollStarted) {
                    scrollingListener.onOverlayEnd();
                }
                scrollStarted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float distance = event.getX() - lastTouchedPosition;
                if (distance != 0) {
                    if (!scrollStarted) {
                        scrollStarted = true;
                        if (scrollingListener != null) {
                            scrollingListener.onOverlayStart();
                        }
                    }
                    totalScrollDistance -= distance;
                    lastTouchedPosition = event.getX();
                    invalidate();
                    if (scrollingListener != null) {
                        scrollingListener.onOverlayScale(-distance, totalScrollDistance);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float offset = -(totalScrollDistance % LINE_SPACING);
        float top = getHeight() / 4f;
        for (float x = offset; x < getWidth(); x += LINE_SPACING) {
            linePaint.setAlpha(Math.abs(x - getWidth() / 2f) < LINE_SPACING / 2f ? 255 : 120);
            canvas.drawLine(x, top, x, getHeight() - top, linePaint);
        }
    }
}
