package com;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The time gauge of the charging screen: a battery filling to the level, with the hours until full. */
public class BatteryChargeView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float shown;
    private String hours = "";
    private ValueAnimator animator;

    public BatteryChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(0xFFFFFFFF);
        fillPaint.setColor(0xFF4CAF50);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
    }

    /** percent: 0..1; the fill moves there. */
    public void setChargePercent(double percent) {
        stopAnimations();
        animator = ValueAnimator.ofFloat(shown, (float) Math.max(0, Math.min(1, percent)));
        animator.setDuration(600);
        animator.addUpdateListener(this);
        animator.start();
    }

    public void setHours(String hours) {
        this.hours = hours;
        invalidate();
    }

    public void stopAnimations() {
        if (animator != null) animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        shown = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        rect.set(4, 4, w - 4, h - 4);
        canvas.drawRect(rect, framePaint);
        rect.set(8, 8, 8 + (w - 16) * shown, h - 8);
        canvas.drawRect(rect, fillPaint);
        canvas.drawText(hours, w / 2, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
