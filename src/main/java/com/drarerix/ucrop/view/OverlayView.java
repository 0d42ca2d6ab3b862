package com.drarerix.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the image: dims the outside, draws the frame and its grid. With freestyle crop the
 * corners can be dragged; otherwise the frame keeps the target aspect ratio.
 */
public class OverlayView extends View {

    public interface OverlayViewChangeListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private static final float MIN_SIZE = 100f;
    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dimmedColor = 0x8C000000;
    private float targetAspectRatio;
    private boolean freestyleCropEnabled;
    private int currentTouchCorner = -1;
    private float previousX, previousY;
    private OverlayViewChangeListener callback;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(1);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        this.callback = callback;
    }

    public void setFreestyleCropEnabled(boolean freestyleCropEnabled) {
        this.freestyleCropEnabled = freestyleCropEnabled;
    }

    /** @param targetAspectRatio width / height of the frame, 0 for the whole view */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        setupCropBounds();
    }

    /** Fixes the frame to the given ratio (freestyle off). */
    public void setOverlayRatio(float ratio) {
        setFreestyleCropEnabled(false);
        setTargetAspectRatio(ratio);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            setupCropBounds();
        }
    }

    public void setupCropBounds() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : width / height;
        float frameWidth = width, frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2f;
        float top = getPaddingTop() + (height - frameHeight) / 2f;
        cropViewRect.set(left, top, left + frameWidth, top + frameHeight);
        notifyCropRect();
        invalidate();
    }

    private void notifyCropRect() {
        if (callback != null) {
            callback.onCropRectUpdated(cropViewRect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        Path grid = new Path();
        for (int i = 1; i < 3; i++) {
            float x = cropViewRect.left + cropViewRect.width() * i / 3f;
            float y = cropViewRect.top + cropViewRect.height() * i / 3f;
            grid.moveTo(x, cropViewRect.top);
            grid.lineTo(x, cropViewRect.bottom);
            grid.moveTo(cropViewRect.left, y);
            grid.lineTo(cropViewRect.right, y);
        }
        canvas.drawPath(grid, gridPaint);
        canvas.drawRect(cropViewRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropViewRect.isEmpty() || !freestyleCropEnabled) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentTouchCorner = cornerAt(x, y);
                previousX = x;
                previousY = y;
                return currentTouchCorner != -1;
            case MotionEvent.ACTION_MOVE:
                if (currentTouchCorner != -1 && event.getPointerCount() == 1) {
                    moveCorner(x, y);
                    previousX = x;
                    previousY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentTouchCorner != -1) {
                    currentTouchCorner = -1;
                    notifyCropRect();
                    return true;
                }
                break;
        }
        return false;
    }

    private int cornerAt(float x, float y) {
        float[] corners = {cropViewRect.left, cropViewRect.top, cropViewRect.right, cropViewRect.top,
                cropViewRect.right, cropViewRect.bottom, cropViewRect.left, cropViewRect.bottom};
        float touchRadius = 60f;
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[i * 2], y - corners[i * 2 + 1]) < touchRadius) {
                return i;
            }
        }
        return -1;
    }

    private void moveCorner(float x, float y) {
        RectF r = new RectF(cropViewRect);
        x = Math.max(getPaddingLeft(), Math.min(x, getWidth() - getPaddingRight()));
        y = Math.max(getPaddingTop(), Math.min(y, getHeight() - getPaddingBottom()));
        switch (currentTouchCorner) {
            case 0: r.left = x; r.top = y; break;
            case 1: r.right = x; r.top = y; break;
            case 2: r.right = x; r.bottom = y; break;
            case 3: r.left = x; r.bottom = y; break;
        }
        if (r.width() >= MIN_SIZE && r.height() >= MIN_SIZE) {
            cropViewRect.set(r);
            notifyCropRect();
            invalidate();
        }
    }
}
