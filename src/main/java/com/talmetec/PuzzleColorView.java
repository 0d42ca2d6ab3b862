/*
 * Fills a view the size of its layer frame with the color of a ColorLayer. setSize must run before
 * measuring and drawing, because both read the size and layer that it stores.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class PuzzleColorView extends View implements SizeAware {

    private Point size;
    private ColorLayer colorLayer;

    public PuzzleColorView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(colorLayer.color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the parent offered with the frame's width and height.
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    public void setSize(LayerInfo layerInfo) {
        Rect frame = layerInfo.frame;
        size = new Point(frame.width(), frame.height());
        // A layer that is not a ColorLayer leaves the stored colorLayer unchanged.
        if(layerInfo.layer instanceof  ColorLayer) {
            colorLayer = (ColorLayer) layerInfo.layer;
        }
        invalidate();
    }
}
