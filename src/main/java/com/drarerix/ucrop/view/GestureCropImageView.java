package com.drarerix.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.talmetec.RotateCallback;

/**
 * The image under the crop frame: drag and pinch to place it, rotate it; it is kept covering the crop rectangle,
 * and the part inside the rectangle can be taken out as a bitmap.
 */
public class GestureCropImageView extends ImageView {
    private final Matrix currentMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private RotateCallback transformImageListener;
    private float targetAspectRatio;
    private boolean scaleEnabled = true;
    private float lastX, lastY;
    private float currentAngle;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleEnabled) {
                    postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        currentAngle = 0;
        fitImageToCrop();
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setTransformImageListener(RotateCallback transformImageListener) {
        this.transformImageListener = transformImageListener;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** @param targetAspectRatio width / height of the crop, 0 to follow the image */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio == 0 && bitmap != null
                ? bitmap.getWidth() / (float) bitmap.getHeight() : targetAspectRatio;
    }

    /** Called by the crop frame whenever it changes. */
    public void setCropRect(RectF rect) {
        boolean first = cropRect.isEmpty();
        cropRect.set(rect);
        if (first) {
            fitImageToCrop();
        } else {
            wrapCropBounds();
        }
    }

    public void postRotate(float deltaAngle) {
        if (deltaAngle == 0 || bitmap == null) {
            return;
        }
        currentMatrix.postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
        currentAngle += deltaAngle;
        setImageMatrix(currentMatrix);
        if (transformImageListener != null) {
            transformImageListener.onRotateChanged(currentAngle);
        }
    }

    /** Rotates by a whole angle and keeps the image covering the frame. */
    public void rotateByAngle(float angle) {
        cancelAnimations();
        postRotate(angle);
        wrapCropBounds();
    }

    public void postScale(float scale, float px, float py) {
        currentMatrix.postScale(scale, scale, px, py);
        setImageMatrix(currentMatrix);
    }

    /** No animation runs here; kept for the wheel's start of scrolling. */
    public void cancelAnimations() {
        currentMatrix.set(getImageMatrix());
    }

    /** Scales and moves the image so that it covers the whole crop rectangle. */
    public void wrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        currentMatrix.invert(inverse);
        RectF cropInImage = new RectF(cropRect);
        float[] corners = {cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
        inverse.mapPoints(corners);
        cropInImage.set(corners[0], corners[1], corners[0], corners[1]);
        for (int i = 1; i < 4; i++) {
            cropInImage.union(corners[i * 2], corners[i * 2 + 1]);
        }
        float scale = Math.max(cropInImage.width() / bitmap.getWidth(), cropInImage.height() / bitmap.getHeight());
        if (scale > 1.0001f) {
            postScale(scale, cropRect.centerX(), cropRect.centerY());
            wrapCropBounds();
            return;
        }
        float dx = 0, dy = 0;
        if (cropInImage.left < 0) dx = -cropInImage.left;
        if (cropInImage.right > bitmap.getWidth()) dx = bitmap.getWidth() - cropInImage.right;
        if (cropInImage.top < 0) dy = -cropInImage.top;
        if (cropInImage.bottom > bitmap.getHeight()) dy = bitmap.getHeight() - cropInImage.bottom;
        if (dx != 0 || dy != 0) {
            float[] delta = {-dx, -dy};
            currentMatrix.mapVectors(delta);
            currentMatrix.postTranslate(delta[0], delta[1]);
            setImageMatrix(currentMatrix);
        }
    }

    private float currentScale() {
        float[] v = {1, 0};
        currentMatrix.mapVectors(v);
        return (float) Math.hypot(v[0], v[1]);
    }

    private void fitImageToCrop() {
        if (bitmap == null) {
            return;
        }
        RectF target = cropRect.isEmpty() ? new RectF(0, 0, getWidth(), getHeight()) : cropRect;
        if (target.isEmpty()) {
            return;
        }
        float scale = Math.max(target.width() / bitmap.getWidth(), target.height() / bitmap.getHeight());
        currentMatrix.reset();
        currentMatrix.postScale(scale, scale);
        currentMatrix.postTranslate(target.centerX() - bitmap.getWidth() * scale / 2f,
                target.centerY() - bitmap.getHeight() * scale / 2f);
        setImageMatrix(currentMatrix);
    }

    /** The part of the image inside the crop rectangle, at the image's resolution. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || cropRect.isEmpty()) {
            return bitmap;
        }
        float scale = currentScale();
        int width = Math.max(1, Math.round(cropRect.width() / scale));
        int height = Math.max(1, Math.round(cropRect.height() / scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Matrix matrix = new Matrix(currentMatrix);
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        matrix.postScale(1f / scale, 1f / scale);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cropRect.isEmpty()) {
            fitImageToCrop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    currentMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(currentMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
                wrapCropBounds();
                break;
        }
        return true;
    }
}
