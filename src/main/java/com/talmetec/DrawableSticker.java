/*
 * Wraps a Drawable as a sticker whose size is the drawable's intrinsic size. draw applies the
 * inherited matrix and paints the drawable into bounds that are taken once in the constructor.
 */
package com.talmetec;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    //    will not be changed
    private Rect bounds;


    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        matrix = new Matrix();
        // The bounds are captured once here, so a later change to the drawable's intrinsic size
        // does not change where it is drawn.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public Rect getBounds() {
        return bounds == null ? null : bounds;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null)
            drawable = null;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

}
