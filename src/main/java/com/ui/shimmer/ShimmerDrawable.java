package com.ui.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talmetec.ShimmerUpdateListener;

/** A text with a light band sweeping across it. */
public class ShimmerDrawable extends TextView {
    private final Matrix shaderMatrix = new Matrix();
    private final Rect bounds = new Rect();
    private LinearGradient shader;
    private ValueAnimator animator;

    public ShimmerDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Matrix getShaderMatrix(ShimmerDrawable s) {
        return s.shaderMatrix;
    }

    public static LinearGradient getShader(ShimmerDrawable s) {
        return s.shader;
    }

    public static void setShader(ShimmerDrawable s, LinearGradient shader) {
        s.shader = shader;
        s.getPaint().setShader(shader);
    }

    public static Rect getBounds(ShimmerDrawable s) {
        return s.bounds;
    }

    public static float getCenterY(ShimmerDrawable s) {
        return s.bounds.exactCenterY();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        setShader(this, null);
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, w);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ShimmerUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
    }
}
