/*
 * Draws an animated two-stroke check mark, redrawing itself about every 10 ms and extending the
 * strokes by one pixel per frame; the counters live in fields and are never reset.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;

public class LastHookView extends View {
    /**
     * Counts onDraw calls; drawing starts on the tenth.
     */
    private int locate = 0;
    private int dx = 0;
    private int dy = 0;
    private int last_dx = 0;
    private int last_dy = 0;

    public LastHookView(Context context) {
        super(context);
    }

    public LastHookView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LastHookView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Animates a check mark: a short stroke down-right, then a long stroke up-right.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.locate++;
        int width = getWidth() / 2;
        int width2 = width - (getWidth() / 5);
        int width3 = (getWidth() / 2) - 5;
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.e4));
        paint.setStrokeWidth(3.0f);
        if (this.locate >= 10) {
            // For a 300 px wide view, width3 / 3 = 145 / 3 = 48, so the short stroke ends at (138,
            // 198) after starting at (90, 150).
            if (this.dx < width3 / 3) {
                this.dx++;
                this.dy++;
            }
            canvas.drawLine((float) width2, (float) width, (float) (width2 + this.dx), (float) (width + this.dy), paint);
            // Runs once: it seeds the long stroke at the short stroke's end, then bumps dx past
            // the limit.
            if (this.dx == width3 / 3) {
                this.last_dx = this.dx;
                this.last_dy = this.dy;
                this.dx++;
                this.dy++;
            }
            // The long stroke rises one pixel per frame until last_dx passes width3.
            if (this.dx >= (width3 / 3) && this.last_dx <= width3) {
                this.last_dx++;
                this.last_dy--;
            }
            canvas.drawLine((float) ((width2 + this.dx) - 1), (float) (width + this.dy), (float) (width2 + this.last_dx), (float) (width + this.last_dy), paint);
        }
        // Keeps the animation running.
        postInvalidateDelayed(10);
    }
}
