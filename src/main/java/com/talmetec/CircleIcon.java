/*
 * A drawable sticker that also serves as a touch icon. It paints a filled circle at a stored
 * center and radius, then draws its drawable on top. It passes each down, move and up event on to
 * an optional StickerIconEvent listener. The position is fixed in the constructor and is only read
 * back afterwards.
 */
package com.talmetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.drarerix.sticker.StickerIconEvent;
import com.drarerix.sticker.StickerView;

public class CircleIcon extends DrawableSticker implements StickerIconEvent {
    private StickerIconEvent listener;
    /**
     * The radius starts at 28 canvas units. centerX and centerY start at 0 until they are set, so
     * drawIcon paints at the canvas origin before the icon is placed.
     */
    private float radius = 28, centerX, centerY;
    private float borderWidth = 10f;
    private int position = 0;

    public CircleIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no listener attached, the event is dropped; the same holds for move and up.
        if (listener != null)
            listener.onActionDown(stickerView, event);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (listener != null)
            listener.onActionMove(stickerView, event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (listener != null)
            listener.onActionUp(stickerView, event);
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    /**
     * The circle is painted first so the drawable lands on top of it. The circle uses the canvas's
     * current transform, while super.draw adds the inherited matrix only around the drawable.
     */
    public void drawIcon(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.draw(canvas);
    }

    /**
     * Passing null detaches the listener, which turns all three event methods into no-ops.
     */
    public void setListener(StickerIconEvent listener) {
        this.listener = listener;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public int getPosition() {
        return position;
    }
}
