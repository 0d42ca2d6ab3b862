/*
 * Animator callback that slides a horizontal edge-to-center-to-edge colour gradient across a
 * ShimmerDrawable. Each frame writes the animated offset into the drawable's shader matrix,
 * creates the gradient if it does not exist yet, applies the matrix to the shader and invalidates
 * the drawable.
 */
package com.talmetec;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.ui.shimmer.ShimmerDrawable;

public class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShimmerDrawable shimmer;

    public ShimmerUpdateListener(ShimmerDrawable shimmer) {

        this.shimmer = shimmer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float dx = (Float) animation.getAnimatedValue();
        // The translation replaces the whole matrix each frame, so the offset is absolute rather
        // than accumulated.
        ShimmerDrawable.getShaderMatrix(shimmer).setTranslate(dx, 0.0F);
        // The gradient is created lazily on the first frame
        if (ShimmerDrawable.getShader(shimmer) == null) {
            // The gradient is one bounds-width wide and centred on x=0; for width 200 it spans
            // -100 to 100, so dx=150 puts the centre colour at x=150. Null positions spread the
            // three colours evenly, and CLAMP paints the edge colour past both ends.
            ShimmerDrawable.setShader(shimmer, new LinearGradient(
                    -ShimmerDrawable.getBounds(shimmer).width() / 2,
                    ShimmerDrawable.getCenterY(shimmer),
                    ShimmerDrawable.getBounds(shimmer).width() / 2,
                    ShimmerDrawable.getCenterY(shimmer),
                    new int[]{
                            shimmer.getResources().getColor(ThemeColors.SHIMMER_EDGE_COLOR),
                            shimmer.getResources().getColor(ThemeColors.SHIMMER_CENTER_COLOR),
                            shimmer.getResources().getColor(ThemeColors.SHIMMER_EDGE_COLOR)},
                    null,
                    Shader.TileMode.CLAMP));
        }

        // The matrix is reapplied after every translate so that the shader draws at the new
        // offset.
        ShimmerDrawable.getShader(shimmer).setLocalMatrix(ShimmerDrawable.getShaderMatrix(shimmer));
        shimmer.invalidate();
    }
}
