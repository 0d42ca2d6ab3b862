package com.dxa.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.talmetec.FloatValueUpdateListener;

/**
 * A circle filled up to its progress (0..1) with a moving wave.
 */
public class WaveProgressView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress;
    private float waveOffset;
    private ValueAnimator waveAnimator;
    private boolean resumeOnAttach;

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(0x33FFFFFF);
        wavePaint.setColor(0xFF4CAF50);
    }

    public static void setWaveOffset(WaveProgressView view, float offset) {
        view.waveOffset = offset;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        if (waveAnimator == null || !waveAnimator.isRunning()) {
            waveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
            waveAnimator.setDuration(1500);
            waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
            waveAnimator.setInterpolator(new LinearInterpolator());
            waveAnimator.addUpdateListener(new FloatValueUpdateListener(this));
            waveAnimator.start();
        }
        invalidate();
    }

    public void stopAnimation() {
        if (waveAnimator != null) waveAnimator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach && waveAnimator != null && !waveAnimator.isRunning()) {
            waveAnimator.start();
        }
        resumeOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = waveAnimator != null && waveAnimator.isRunning();
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        canvas.drawCircle(w / 2, h / 2, r, circlePaint);
        float level = h / 2 + r - 2 * r * progress;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + (float) Math.sin(x * 2 * Math.PI / w + waveOffset) * r * 0.06f);
        }
        path.lineTo(w, h);
        path.close();
        canvas.save();
        Path clip = new Path();
        clip.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawPath(path, wavePaint);
        canvas.restore();
    }
}
