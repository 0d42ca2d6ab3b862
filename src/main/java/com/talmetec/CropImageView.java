/*
 * ImageView that shows a bitmap with center-crop scaling and measures itself to a size supplied
 * together with that bitmap.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Paint paint;
    private Point size;

    public CropImageView(Context context) {
        super(context);
        initPaint();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setAlpha(50);
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        // Replaces whatever the parent measured with the stored size. setBitmap must run before
        // the first measure pass, because size is null until then.
        setMeasuredDimension(size.x,size.y);
    }

    public void setBitmap(Bitmap b, Point s){
        bitmap = b;
        size = s;
        setImageBitmap(bitmap);
        // CENTER_CROP fills the view while keeping the aspect ratio and trims the edges that
        // overflow.
        setScaleType(ScaleType.CENTER_CROP);
        invalidate();
    }
}
