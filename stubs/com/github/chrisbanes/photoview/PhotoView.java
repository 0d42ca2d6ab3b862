// Stand-in for Chris Banes' PhotoView (unserved): an ImageView whose picture is laid out by the given scale type and
// can then be pinch-zoomed and dragged; a single tap is a click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleType baseScaleType = ScaleType.FIT_CENTER;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                userMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // ImageView's constructor may call this before the fields exist
        if (scaleType == ScaleType.MATRIX || baseMatrix == null) {
            super.setScaleType(scaleType);
            return;
        }
        baseScaleType = scaleType;
        super.setScaleType(ScaleType.MATRIX);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        if (baseMatrix == null || d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        baseMatrix.reset();
        if (baseScaleType == ScaleType.CENTER_CROP || baseScaleType == ScaleType.CENTER) {
            float scale = baseScaleType == ScaleType.CENTER ? 1f : Math.max(viewW / dw, viewH / dh);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewW - dw * scale) / 2f, (viewH - dh * scale) / 2f);
        } else {
            Matrix.ScaleToFit fit = baseScaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : baseScaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END
                    : baseScaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
            baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, viewW, viewH), fit);
        }
        userMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }
}
