/*
 * Draws a square progress view: a circular arc that grows to a full ring as progress reaches its
 * maximum, plus a two-segment check mark. The check mark's shape comes from four offsets that
 * outside code writes through static setters. setProgress stores the value and requests a redraw.
 * restartAnimation posts CheckmarkAnimationRunnable on a Handler. onMeasure derives the centre and
 * arc radius that the drawing code then uses.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ScreenUtils;
import com.talmetec.CheckmarkAnimationRunnable;
import com.talmetec.ProgressListener;
import com.talmetec.ProgressState;

public class CompleteProcessView extends View {
    /**
     * Recomputed by onMeasure as half the size minus margin and stroke width, overriding the
     * constructor and initialize values.
     */
    public int arcRadius;
    /**
     * Created with the no-argument Handler constructor, so posted runnables run on the looper of
     * the thread that built the view.
     */
    public Handler handler;
    public ProgressListener processListener;
    int strokeColor;
    int defaultSize;
    int center;
    int margin;
    private int size;
    private int strokeWidth;
    private int progress;
    private int maxProgress;
    /**
     * The tick and cross offsets are relative to the check mark's starting point; while tickDx is
     * 0, no check mark is drawn.
     */
    private int tickDx;
    private int tickDy;
    private int crossDx;
    private int crossDy;
    private Path path;
    private Paint paint;

    public CompleteProcessView(Context context) {
        super(context);
        maxProgress = 100;
        defaultSize = 20;
        center = 10;
        arcRadius = 20;
        tickDx = 0;
        tickDy = 0;
        crossDx = 0;
        crossDy = 0;
        handler = new Handler();
        initialize();
    }

    public CompleteProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxProgress = 100;
        defaultSize = 20;
        center = 10;
        arcRadius = 20;
        tickDx = 0;
        tickDy = 0;
        crossDx = 0;
        crossDy = 0;
        handler = new Handler();
        initialize();
    }

    public CompleteProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxProgress = 100;
        defaultSize = 20;
        center = 10;
        arcRadius = 20;
        tickDx = 0;
        tickDy = 0;
        crossDx = 0;
        crossDy = 0;
        handler = new Handler();
        initialize();
    }

    /**
     * The static getters and setters give code outside the class read and write access to the
     * private offsets and progress. Each setter returns the value it stored.
     */
    public static int getTickDx(CompleteProcessView completeProcessView) {
        return completeProcessView.tickDx;
    }

    public static int setCrossDx(CompleteProcessView completeProcessView, int crossDx) {
        completeProcessView.crossDx = crossDx;
        return crossDx;
    }

    public static int getCrossDy(CompleteProcessView completeProcessView) {
        return completeProcessView.crossDy;
    }

    /**
     * AT_MOST caps the size at defaultSize, EXACTLY uses the given size, and UNSPECIFIED uses
     * defaultSize. For example, AT_MOST 300 with defaultSize 40 gives 40.
     */
    private int measureSize(int measureSpec) {
        int spec = defaultSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                spec = Math.min(defaultSize, size);
                break;
            case MeasureSpec.EXACTLY:
                spec = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                spec = defaultSize;
                break;
        }
        return spec;
    }

    public static int getCrossDx(CompleteProcessView completeProcessView) {
        return completeProcessView.crossDx;
    }

    public static int setTickDx(CompleteProcessView completeProcessView, int tickDx) {
        completeProcessView.tickDx = tickDx;
        return tickDx;
    }

    public static int getProgress(CompleteProcessView completeProcessView) {
        return completeProcessView.progress;
    }

    public static int setTickDy(CompleteProcessView completeProcessView, int tickDy) {
        completeProcessView.tickDy = tickDy;
        return tickDy;
    }

    public static int getTickDy(CompleteProcessView completeProcessView) {
        return completeProcessView.tickDy;
    }

    public static int setCrossDy(CompleteProcessView completeProcessView, int crossDy) {
        completeProcessView.crossDy = crossDy;
        return crossDy;
    }

    public ProgressListener getmIProcessState() {
        return processListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(getResources().getColor(R.color.h2));
        int left = getWidth() / 2;
        paint.setColor(getResources().getColor(R.color.e4));
        drawProgressArc(canvas);
        drawCheckmark(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller of the two measured sides is used for both, so the view is always square.
        // Any size of 2 * margin or less becomes margin * 10, which is 20 with margin 2. For
        // example, EXACTLY 100 gives center 50 and arcRadius 50 - 2 - 2 = 46.
        size = Math.min(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
        if (size <= 2 * margin)
            size = margin * 10;
        center = size / 2;
        arcRadius = (size / 2) - margin - strokeWidth;
        setMeasuredDimension(size, size);
    }

    /**
     * Must run before any drawing, since it creates the path and paint used by onDraw and
     * restartAnimation.
     */
    void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint = new Paint();
        path = new Path();
        paint.setAntiAlias(true);
        strokeColor = getResources().getColor(R.color.e4);
        strokeWidth = 2;
        defaultSize = ScreenUtils.pxToDp(getContext(), (int) getResources().getDimension(R.dimen.g5));
        arcRadius = (ScreenUtils.dpToPx(getContext(), 10));
        margin = 2;
    }

    void drawProgressArc(Canvas canvas) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float arcLeft = center - arcRadius;
        float arcTop = center - arcRadius;
        float arcRight = center + arcRadius;
        float arcBottom = center + arcRadius;
        // The arc starts behind the top point and grows so that it always ends at the top.
        float sweep = 360 * -progress / maxProgress;
        float before = progress * 360 / maxProgress;
        canvas.drawArc(new RectF(arcLeft, arcTop, arcRight, arcBottom), sweep - 90, before, false, paint);
    }

    /**
     * Negative values throw, and values above maxProgress are clamped, so the stored value always
     * lies between 0 and maxProgress. postInvalidate allows the call from any thread. Reaching
     * maxProgress notifies the listener, if one is set, with INPROCESS.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("The progress of 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            postInvalidate();
        }
        if (progress == maxProgress) {
            if (processListener != null) {
                processListener.onProgress(maxProgress, ProgressState.INPROCESS);
            }
        }
    }

    public void setmIProcessState(ProgressListener mIProcessState) {
        this.processListener = mIProcessState;
    }

    /**
     * Clears the path and queues resetRunnable at the front of the handler's pending timeline with
     * zero delay, so it runs on the handler's thread and not inside this call.
     */
    public synchronized void restartAnimation() {
        path.reset();
        handler.postDelayed(resetRunnable, 0);
    }

    /**
     * Built in a field initializer, which runs before each constructor body, so it already exists
     * when restartAnimation is called.
     */
    Runnable resetRunnable = new CheckmarkAnimationRunnable(this);

    /**
     * The mark starts at (width/2 - width/5, width/2), which is (30, 50) for a width of 100. The
     * first line runs to that point plus (tickDx, tickDy). The second starts one pixel left of
     * that end and runs to the start point plus (crossDx, crossDy).
     */
    void drawCheckmark(Canvas canvas) {
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6);
        int happy = getWidth() / 2;
        int sad = getWidth() / 5;
        int left = happy - sad;
        int top = happy;
        if (tickDx != 0) {
            canvas.drawLine(left, top, left + tickDx, top + tickDy, paint);
            canvas.drawLine(left + tickDx - 1, top + tickDy, left + crossDx, top + crossDy, paint);
        }
    }
}
