package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Doodle surface laid over the photo: free-hand strokes in the view's coordinates, kept as RotatedPaths.
 * When not drawable outside, the strokes are clipped to the photo's fit-center rectangle.
 */
public class GraffitiView extends View {
    private final List<RotatedPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final Refreshable refreshable;
    private Bitmap bitmap;
    private ShaderFill fill = new ShaderFill(Color.RED);
    private PathShape shape = PathShape.HAND;
    private float paintSize = 6f;
    private boolean drawableOutside;
    private boolean startEdit;
    private boolean ready;
    private Path currentPath;
    private float lastX, lastY;
    private GraffitiHorizontalCallback onEditStateChangeListener;
    private StickerEditStartCallback2 onEditChangeListener;

    public GraffitiView(Context context, Bitmap bitmap, String eraser, boolean drawableOutside, Refreshable refreshable) {
        super(context);
        this.bitmap = bitmap;
        this.drawableOutside = drawableOutside;
        this.refreshable = refreshable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBitMap(Bitmap bitmap) {
        this.bitmap = bitmap;
        updateImageRect();
        invalidate();
    }

    public void setColor(int color) {
        fill = new ShaderFill(color);
        shape = PathShape.HAND;
    }

    public void setPaintSize(float size) {
        paintSize = size;
    }

    /** Steps back one stroke. */
    public void finish() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            onChanged();
        }
    }

    /** Drops all the strokes not yet merged into the photo. */
    public void undo() {
        paths.clear();
        currentPath = null;
        notifyState();
        invalidate();
    }

    /** Clears all strokes. */
    public void clear() {
        if (!paths.isEmpty()) {
            paths.clear();
            onChanged();
        }
    }

    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
    }

    public void setStartEdit(boolean startEdit) {
        this.startEdit = startEdit;
    }

    public void setOnEditStateChangeListener(GraffitiHorizontalCallback listener) {
        this.onEditStateChangeListener = listener;
    }

    public void setOnEditChangeListener(StickerEditStartCallback2 listener) {
        this.onEditChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
        if (!ready && refreshable != null) {
            ready = true;
            refreshable.onRefresh();
        }
    }

    private void updateImageRect() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.set(0, 0, getWidth(), getHeight());
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (!drawableOutside) {
            canvas.clipRect(imageRect);
        }
        for (RotatedPath path : paths) {
            paint.setStrokeWidth(path.size);
            path.fill.apply(paint, path.getMatrix(0));
            canvas.drawPath(path.getPath(0), paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!drawableOutside && !imageRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                if (!startEdit) {
                    startEdit = true;
                    if (onEditChangeListener != null) {
                        onEditChangeListener.onTrigger();
                    }
                }
                currentPath = new Path();
                currentPath.moveTo(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                paths.add(RotatedPath.create(shape, PathStyle.HAND_WRITE, paintSize, fill.copy(), currentPath, 0,
                        getWidth() / 2f, getHeight() / 2f));
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath.lineTo(event.getX(), event.getY());
                    currentPath = null;
                    onChanged();
                }
                return true;
        }
        return true;
    }

    private void onChanged() {
        notifyState();
        invalidate();
    }

    private void notifyState() {
        if (onEditStateChangeListener != null) {
            boolean hasStrokes = !paths.isEmpty();
            onEditStateChangeListener.onStateChanged(hasStrokes, hasStrokes, hasStrokes);
        }
    }
}
