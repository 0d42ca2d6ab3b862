package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring over a sticker or font cell showing its download progress (0-100); the arc is drawn while downloading (state 1).
 */
public class RingProgressBar extends View {
    private Paint paint;
    private RectF rect;
    private int progress;
    private int downloadState;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        rect = new RectF();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x66FFFFFF);
        canvas.drawOval(rect, paint);
        if (downloadState == 1) {
            paint.setColor(Color.WHITE);
            canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
        }
    }
}
